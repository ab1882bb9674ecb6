/*
 * Builds MainViewModel instances for Dagger. The constructor stores one provider per constructor
 * dependency, plus a members injector. Each get() call pulls a fresh value from every provider,
 * constructs a new MainViewModel with them in a fixed order, then runs the members injector over
 * it before returning it. Nothing is cached here, so whether the context, API, preferences, user
 * repository, navigator or analytics objects are shared between calls depends only on the
 * providers passed in.
 */
package com.torrimex.personalityrouter.android.ui.main;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Runs after construction to fill any injected fields or methods that the constructor does not
   * take.
   */
  private final MembersInjector<MainViewModel> mainViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MainViewModel_Factory(
      MembersInjector<MainViewModel> mainViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These null checks are plain assert statements, so they take effect only when assertions are
    // enabled. Without them, a null argument is stored and surfaces on first use in get().
    assert mainViewModelMembersInjector != null;
    this.mainViewModelMembersInjector = mainViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow MainViewModel's constructor order: context, API, preferences, user
    // repository, navigator, analytics. Every provider is queried on each call, so two get() calls
    // yield two distinct view models.
    return MembersInjectors.injectMembers(
        mainViewModelMembersInjector,
        new MainViewModel(
            contextProvider.get(),
            apiProvider.get(),
            preferencesProvider.get(),
            userRepositoryProvider.get(),
            navigatorProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Static entry point with the same parameters as the constructor, returning the new instance
   * typed as Factory.
   */
  public static Factory<MainViewModel> create(
      MembersInjector<MainViewModel> mainViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MainViewModel_Factory(
        mainViewModelMembersInjector,
        contextProvider,
        apiProvider,
        preferencesProvider,
        userRepositoryProvider,
        navigatorProvider,
        firebaseAnalyticsProvider);
  }
}
