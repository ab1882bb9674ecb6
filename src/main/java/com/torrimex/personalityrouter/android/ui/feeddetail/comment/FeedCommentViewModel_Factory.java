/*
 * Builds a new FeedCommentViewModel on each get call. It pulls one instance from each of eight
 * providers, in constructor order, then runs the members injector over the new object before
 * returning it. The injector and the providers are fixed at construction, and create is a static
 * shorthand for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedCommentViewModel_Factory implements Factory<FeedCommentViewModel> {
  /**
   * Applied to each new view model only after its constructor has run.
   */
  private final MembersInjector<FeedCommentViewModel> feedCommentViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRChat>> chatRepositoryProvider;

  private final Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  private final Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FeedCommentViewModel_Factory(
      MembersInjector<FeedCommentViewModel> feedCommentViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider,
      Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {  
    // Each assert checks only when assertions are enabled. With them off, a null provider is
    // stored and throws a NullPointerException once get calls it.
    assert feedCommentViewModelMembersInjector != null;
    this.feedCommentViewModelMembersInjector = feedCommentViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert chatRoomRepositoryProvider != null;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    assert feedCommentRepositoryProvider != null;
    this.feedCommentRepositoryProvider = feedCommentRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FeedCommentViewModel get() {  
    // No instance is cached here: every call asks each provider again and returns a fresh,
    // injected view model.
    return MembersInjectors.injectMembers(
        feedCommentViewModelMembersInjector,
        new FeedCommentViewModel(
            contextProvider.get(), apiProvider.get(), navigatorProvider.get(), preferencesProvider.get(), chatRepositoryProvider.get(), chatRoomRepositoryProvider.get(), feedCommentRepositoryProvider.get(), firebaseAnalyticsProvider.get()));
  }

  /**
   * Returns the same object the constructor would build, typed as Factory for callers.
   */
  public static Factory<FeedCommentViewModel> create(
      MembersInjector<FeedCommentViewModel> feedCommentViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider,
      Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {  
      return new FeedCommentViewModel_Factory(
          feedCommentViewModelMembersInjector, contextProvider, apiProvider, navigatorProvider, preferencesProvider, chatRepositoryProvider, chatRoomRepositoryProvider, feedCommentRepositoryProvider, firebaseAnalyticsProvider);
  }
}
