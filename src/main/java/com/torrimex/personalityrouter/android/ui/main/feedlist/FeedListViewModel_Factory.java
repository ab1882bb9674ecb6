/*
 * Dagger factory for the feed list view model. It keeps a members injector plus one provider per
 * constructor dependency. Each get call asks every provider for a value, builds a new
 * FeedListViewModel from them and runs the members injector on the result before returning it.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedListViewModel_Factory implements Factory<FeedListViewModel> {
  /**
   * Applied to each new view model after construction, separately from the constructor arguments.
   */
  private final MembersInjector<FeedListViewModel> feedListViewModelMembersInjector;

  /**
   * Each provider below supplies one constructor argument and is asked for a new value on every
   * get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedListAdapter> adapterProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Repository<PRFeed>> repositoryProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FeedListViewModel_Factory(
      MembersInjector<FeedListViewModel> feedListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<FeedListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeed>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Each assert checks for null only when Java assertions are enabled at runtime.
    assert feedListViewModelMembersInjector != null;
    this.feedListViewModelMembersInjector = feedListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FeedListViewModel get() {
    // Provider values are passed in the constructor's parameter order: context, adapter, API,
    // repository, preferences, navigator, analytics.
    return MembersInjectors.injectMembers(
        feedListViewModelMembersInjector,
        new FeedListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            apiProvider.get(),
            repositoryProvider.get(),
            preferencesProvider.get(),
            navigatorProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<FeedListViewModel> create(
      MembersInjector<FeedListViewModel> feedListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<FeedListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Repository<PRFeed>> repositoryProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FeedListViewModel_Factory(
        feedListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        apiProvider,
        repositoryProvider,
        preferencesProvider,
        navigatorProvider,
        firebaseAnalyticsProvider);
  }
}
