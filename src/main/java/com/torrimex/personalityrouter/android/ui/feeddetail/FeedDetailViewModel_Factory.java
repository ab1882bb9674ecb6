/*
 * Builds a FeedDetailViewModel on each get call. It takes one instance from each of eight
 * providers, passes them to the constructor in its parameter order, and then runs the members
 * injector on the new object. The providers themselves are stored, not their values, so each get
 * call asks every provider again. Whether that yields a new instance or a shared one is left to
 * the providers.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedDetailViewModel_Factory
    implements Factory<FeedDetailViewModel> {
  private final MembersInjector<FeedDetailViewModel> feedDetailViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeedCommentAdapter> adapterProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRFeed>> feedRepositoryProvider;

  private final Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FeedDetailViewModel_Factory(
      MembersInjector<FeedDetailViewModel> feedDetailViewModelMembersInjector,
      Provider<Context> contextProvider, Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider, Provider<FeedCommentAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get.
    assert feedDetailViewModelMembersInjector != null;
    this.feedDetailViewModelMembersInjector = feedDetailViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert feedCommentRepositoryProvider != null;
    this.feedCommentRepositoryProvider = feedCommentRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FeedDetailViewModel get() {
    // Arguments follow the constructor's order: context, api, navigator, adapter, preferences, the
    // two repositories, then analytics. injectMembers applies member injection and returns the
    // same instance.
    return MembersInjectors.injectMembers(
        feedDetailViewModelMembersInjector,
        new FeedDetailViewModel(
            contextProvider.get(),
            apiProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            preferencesProvider.get(),
            feedRepositoryProvider.get(),
            feedCommentRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Static entry point that hands the same nine arguments to the constructor unchanged.
   */
  public static Factory<FeedDetailViewModel> create(
      MembersInjector<FeedDetailViewModel> feedDetailViewModelMembersInjector,
      Provider<Context> contextProvider, Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider, Provider<FeedCommentAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FeedDetailViewModel_Factory(
        feedDetailViewModelMembersInjector,
        contextProvider,
        apiProvider,
        navigatorProvider,
        adapterProvider,
        preferencesProvider,
        feedRepositoryProvider,
        feedCommentRepositoryProvider,
        firebaseAnalyticsProvider);
  }
}
