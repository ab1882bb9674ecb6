/*
 * Builds a view model on each get by pulling a context, navigator and preferences from their
 * providers, constructing the model, then running the members injector over it before returning
 * it. The providers are asked anew on every get, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestHistoryViewModel_Factory implements Factory<TestHistoryViewModel> {
  private final MembersInjector<TestHistoryViewModel> testHistoryViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> prPreferencesProvider;

  public TestHistoryViewModel_Factory(
      MembersInjector<TestHistoryViewModel> testHistoryViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> prPreferencesProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert testHistoryViewModelMembersInjector != null;
    this.testHistoryViewModelMembersInjector = testHistoryViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert prPreferencesProvider != null;
    this.prPreferencesProvider = prPreferencesProvider;
  }

  @Override
  public TestHistoryViewModel get() {
    // Construction comes first so the constructor dependencies are in place, then member injection
    // completes the same instance, which is returned.
    return MembersInjectors.injectMembers(
        testHistoryViewModelMembersInjector,
        new TestHistoryViewModel(contextProvider.get(), navigatorProvider.get(), prPreferencesProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<TestHistoryViewModel> create(
      MembersInjector<TestHistoryViewModel> testHistoryViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> prPreferencesProvider) {
    return new TestHistoryViewModel_Factory(
        testHistoryViewModelMembersInjector, contextProvider, navigatorProvider, prPreferencesProvider);
  }
}
