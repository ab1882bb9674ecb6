/*
 * Builds a FeedComposerViewModel each time get() is called. It takes one instance from each of the
 * six providers and passes them in a fixed order to the view model's constructor. It then runs the
 * members injector on the new object, so any field or method injection happens after construction.
 * The providers and the injector are captured once, by the constructor or by the static create
 * method, and never change. Every call to get() therefore asks each provider again, and whether
 * that yields a shared or a new dependency depends on how that provider behaves.
 */
package com.torrimex.personalityrouter.android.ui.feedcomposer;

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

public final class FeedComposerViewModel_Factory implements Factory<FeedComposerViewModel> {
  private final MembersInjector<FeedComposerViewModel> feedComposerViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRFeed>> feedRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FeedComposerViewModel_Factory(
      MembersInjector<FeedComposerViewModel> feedComposerViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Each null check is a Java assert, which the runtime evaluates only when assertions are
    // enabled.
    assert feedComposerViewModelMembersInjector != null;
    this.feedComposerViewModelMembersInjector = feedComposerViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FeedComposerViewModel get() {
    // The arguments must follow the FeedComposerViewModel constructor's order exactly: context,
    // API, navigator, preferences, feed repository, analytics. injectMembers then works on the
    // fully built object and returns that same object.
    return MembersInjectors.injectMembers(
        feedComposerViewModelMembersInjector,
        new FeedComposerViewModel(
            contextProvider.get(),
            apiProvider.get(),
            navigatorProvider.get(),
            preferencesProvider.get(),
            feedRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, so a component can wire this factory
   * without calling the constructor itself.
   */
  public static Factory<FeedComposerViewModel> create(
      MembersInjector<FeedComposerViewModel> feedComposerViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRFeed>> feedRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FeedComposerViewModel_Factory(feedComposerViewModelMembersInjector, contextProvider, apiProvider, navigatorProvider, preferencesProvider, feedRepositoryProvider, firebaseAnalyticsProvider);
  }
}
