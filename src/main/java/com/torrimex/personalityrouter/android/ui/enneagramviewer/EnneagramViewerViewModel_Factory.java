/*
 * Creates an EnneagramViewerViewModel on each get() call. It takes a context and a navigator from
 * the stored providers, constructs the view model with them, and then runs the members injector on
 * it before returning it. The providers are queried at every get() rather than at construction.
 * The static create builds a factory from the injector and both providers.
 */
package com.torrimex.personalityrouter.android.ui.enneagramviewer;

import android.content.Context;

import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnneagramViewerViewModel_Factory implements Factory<EnneagramViewerViewModel> {
  private final MembersInjector<EnneagramViewerViewModel> enneagramViewerViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Navigator> navigatorProvider;

  public EnneagramViewerViewModel_Factory(
      MembersInjector<EnneagramViewerViewModel> enneagramViewerViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // These checks run only when JVM assertions are enabled.
    assert enneagramViewerViewModelMembersInjector != null;
    this.enneagramViewerViewModelMembersInjector = enneagramViewerViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EnneagramViewerViewModel get() {
    // Every call builds a separate view model from the context first and then the navigator, the
    // same order as the constructor's arguments.
    return MembersInjectors.injectMembers(
        enneagramViewerViewModelMembersInjector,
        new EnneagramViewerViewModel(contextProvider.get(), navigatorProvider.get()));
  }

  public static Factory<EnneagramViewerViewModel> create(
      MembersInjector<EnneagramViewerViewModel> enneagramViewerViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new EnneagramViewerViewModel_Factory(
        enneagramViewerViewModelMembersInjector, contextProvider, navigatorProvider);
  }
}
