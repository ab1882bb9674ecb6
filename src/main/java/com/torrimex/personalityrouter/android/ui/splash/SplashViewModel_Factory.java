/*
 * Builds a SplashViewModel for Dagger on each get(). It takes one value from each of five
 * providers in the constructor's order, then runs the members injector over the new object. Only
 * the providers are kept, so whether dependencies are shared across calls depends on their
 * bindings. create is a static shortcut to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.splash;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * This runs after construction, so any field injection sees the constructor arguments already
   * set.
   */
  private final MembersInjector<SplashViewModel> splashViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider;

  public SplashViewModel_Factory(
      MembersInjector<SplashViewModel> splashViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert splashViewModelMembersInjector != null;
    this.splashViewModelMembersInjector = splashViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mmpiHistoryRepositoryProvider != null;
    this.mmpiHistoryRepositoryProvider = mmpiHistoryRepositoryProvider;
  }

  /**
   * The argument order must match SplashViewModel's constructor: context, api, navigator,
   * preferences, history repository. Swapping two providers of the same type would compile but
   * pass the wrong values.
   */
  @Override
  public SplashViewModel get() {
    // The same new instance is returned after member injection.
    return MembersInjectors.injectMembers(splashViewModelMembersInjector, new SplashViewModel(contextProvider.get(),
        apiProvider.get(), navigatorProvider.get(), preferencesProvider.get(), mmpiHistoryRepositoryProvider.get()));
  }

  /**
   * Same arguments in the same order as the constructor.
   */
  public static Factory<SplashViewModel> create(
      MembersInjector<SplashViewModel> splashViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRMmpiHistory>> mmpiHistoryRepositoryProvider) {
    return new SplashViewModel_Factory(splashViewModelMembersInjector, contextProvider, apiProvider,
        navigatorProvider, preferencesProvider, mmpiHistoryRepositoryProvider);
  }
}
