/*
 * Dagger factory for MyCommentViewModel. Each call to get asks every one of the seven dependency
 * providers for a value and constructs a new view model from them in constructor order. It then
 * runs the members injector over that instance before returning it. Nothing is cached here, so get
 * always constructs a fresh instance; any sharing has to come from whatever wraps this factory.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist.comment;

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

public final class MyCommentViewModel_Factory implements Factory<MyCommentViewModel> {
  /**
   * Applied to each new instance after construction, to fill field and method injection points,
   * including inherited ones.
   */
  private final MembersInjector<MyCommentViewModel> myCommentViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PRApi> apiProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PRPreferences> preferencesProvider;
  private final Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider;
  private final Provider<Repository<PRFeed>> feedRepositoryProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MyCommentViewModel_Factory(MembersInjector<MyCommentViewModel> myCommentViewModelMembersInjector, Provider<Context> contextProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<PRPreferences> preferencesProvider, Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider, Provider<Repository<PRFeed>> feedRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {  
    // Each assert checks one argument only when assertions are enabled. Without them a null
    // provider is stored and surfaces as a NullPointerException on the first get.
    assert myCommentViewModelMembersInjector != null;
    this.myCommentViewModelMembersInjector = myCommentViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert feedCommentRepositoryProvider != null;
    this.feedCommentRepositoryProvider = feedCommentRepositoryProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MyCommentViewModel get() {  
    // Each provider is called once per get, in constructor parameter order. Scoped providers hand
    // back their cached value, while unscoped ones build a new dependency each time.
    return MembersInjectors.injectMembers(myCommentViewModelMembersInjector, new MyCommentViewModel(contextProvider.get(), apiProvider.get(), navigatorProvider.get(), preferencesProvider.get(), feedCommentRepositoryProvider.get(), feedRepositoryProvider.get(), firebaseAnalyticsProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eight arguments in the same
   * order.
   */
  public static Factory<MyCommentViewModel> create(MembersInjector<MyCommentViewModel> myCommentViewModelMembersInjector, Provider<Context> contextProvider, Provider<PRApi> apiProvider, Provider<Navigator> navigatorProvider, Provider<PRPreferences> preferencesProvider, Provider<Repository<PRFeedComment>> feedCommentRepositoryProvider, Provider<Repository<PRFeed>> feedRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {  
      return new MyCommentViewModel_Factory(myCommentViewModelMembersInjector, contextProvider, apiProvider, navigatorProvider, preferencesProvider, feedCommentRepositoryProvider, feedRepositoryProvider, firebaseAnalyticsProvider);
  }
}
