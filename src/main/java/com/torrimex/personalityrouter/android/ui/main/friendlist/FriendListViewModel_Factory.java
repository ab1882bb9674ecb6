/*
 * Builds a FriendListViewModel from providers. Each get() call draws one value from every provider
 * and passes them to the constructor in parameter order. It then runs the members injector on the
 * new object and returns it. create is a static shortcut to the constructor, and the factory holds
 * no state besides these providers.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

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

public final class FriendListViewModel_Factory implements Factory<FriendListViewModel> {
  private final MembersInjector<FriendListViewModel> friendListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FriendListAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRUser>> userRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FriendListViewModel_Factory(
      MembersInjector<FriendListViewModel> friendListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<FriendListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails only when get() calls it.
    assert friendListViewModelMembersInjector != null;
    this.friendListViewModelMembersInjector = friendListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FriendListViewModel get() {
    // Nothing is cached here: each call constructs a new view model with fresh provider values.
    return MembersInjectors.injectMembers(
        friendListViewModelMembersInjector,
        new FriendListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            navigatorProvider.get(),
            apiProvider.get(),
            preferencesProvider.get(),
            userRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<FriendListViewModel> create(
      MembersInjector<FriendListViewModel> friendListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<FriendListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRApi> apiProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRUser>> userRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FriendListViewModel_Factory(
        friendListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        navigatorProvider,
        apiProvider,
        preferencesProvider,
        userRepositoryProvider,
        firebaseAnalyticsProvider);
  }
}
