/*
 * Supplies Mmpi2HistoryViewModel objects: get() takes the app context and navigator from their
 * providers, constructs the view model, then runs the members injector on it before returning it.
 * create is the static entry point that passes the injector and both providers to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history.history;

import android.content.Context;

import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Mmpi2HistoryViewModel_Factory implements Factory<Mmpi2HistoryViewModel> {
  private final MembersInjector<Mmpi2HistoryViewModel> mmpi2HistoryViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  public Mmpi2HistoryViewModel_Factory(
      MembersInjector<Mmpi2HistoryViewModel> mmpi2HistoryViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    // These null checks fire only when assertions are enabled at runtime.
    assert mmpi2HistoryViewModelMembersInjector != null;
    this.mmpi2HistoryViewModelMembersInjector = mmpi2HistoryViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Mmpi2HistoryViewModel get() {
    // Each call returns a new instance; any reuse within one row depends on how the @PerViewHolder
    // scope is provided, not on this method.
    return MembersInjectors.injectMembers(
        mmpi2HistoryViewModelMembersInjector,
        new Mmpi2HistoryViewModel(contextProvider.get(), navigatorProvider.get()));
  }

  public static Factory<Mmpi2HistoryViewModel> create(
      MembersInjector<Mmpi2HistoryViewModel> mmpi2HistoryViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new Mmpi2HistoryViewModel_Factory(
        mmpi2HistoryViewModelMembersInjector, contextProvider, navigatorProvider);
  }
}
