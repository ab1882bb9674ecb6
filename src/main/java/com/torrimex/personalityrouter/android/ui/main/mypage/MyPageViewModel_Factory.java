/*
 * Supplies MyPageViewModel instances for dependency injection. The factory keeps a members
 * injector and one provider for each constructor dependency: the context, navigator, API,
 * preferences, the message, chat and user repositories, and Firebase Analytics. Each get call
 * pulls a value from every provider, builds the view model with them and runs the members injector
 * on it before returning.
 */
package com.torrimex.personalityrouter.android.ui.main.mypage;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  /**
   * Runs after construction, so any field or method injection sees a fully constructed view model.
   */
  private final MembersInjector<MyPageViewModel> myPageViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<PRPreferences> preferencesProvider;

  /**
   * The three repositories differ only by their type argument, so each provider must be bound for
   * exactly Repository of PRMessage, PRChat or PRUser.
   */
  private final Provider<Repository<PRMessage>> messageRepositoryProvider;

  private final Provider<Repository<PRChat>> chatRepositoryProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MyPageViewModel_Factory(
      MembersInjector<MyPageViewModel> myPageViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRMessage>> messageRepositoryProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // The asserts check each argument only when the JVM runs with assertions enabled; otherwise
    // the values are stored unchecked.
    assert myPageViewModelMembersInjector != null;
    this.myPageViewModelMembersInjector = myPageViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public MyPageViewModel get() {
    // Every provider is called on each get, in constructor order, and nothing is cached here;
    // whether the same object comes back depends on each provider's own scope.
    return MembersInjectors.injectMembers(
        myPageViewModelMembersInjector,
        new MyPageViewModel(
            contextProvider.get(),
            navigatorProvider.get(),
            apiProvider.get(),
            preferencesProvider.get(),
            messageRepositoryProvider.get(),
            chatRepositoryProvider.get(),
            userRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Static entry point that forwards all nine arguments to the constructor unchanged.
   */
  public static Factory<MyPageViewModel> create(
      MembersInjector<MyPageViewModel> myPageViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRMessage>> messageRepositoryProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MyPageViewModel_Factory(
        myPageViewModelMembersInjector,
        contextProvider,
        navigatorProvider,
        apiProvider,
        preferencesProvider,
        messageRepositoryProvider,
        chatRepositoryProvider,
        userRepositoryProvider,
        firebaseAnalyticsProvider);
  }
}
