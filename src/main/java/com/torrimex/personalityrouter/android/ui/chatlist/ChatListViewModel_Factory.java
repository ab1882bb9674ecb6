/*
 * Builds ChatListViewModel instances for dependency injection. The constructor stores one Provider
 * per view model constructor argument, plus a MembersInjector. Each get() call pulls a value from
 * every provider, constructs a new view model and passes it through the members injector before
 * returning it. create is a static shortcut for the constructor. Whether provided dependencies are
 * shared between instances is decided by the providers supplied, not here.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  /**
   * Applied to each new instance inside get(), after the constructor has run.
   */
  private final MembersInjector<ChatListViewModel> chatListViewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ChatListAdapter> adapterProvider;
  private final Provider<PRApi> apiProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PRPreferences> preferencesProvider;
  private final Provider<Repository<PRChat>> chatRepositoryProvider;
  private final Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ChatListViewModel_Factory(
      MembersInjector<ChatListViewModel> chatListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ChatListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These null checks are Java assert statements, which run only when assertions are enabled.
    // Otherwise a null provider is accepted here and then fails with a NullPointerException in
    // get().
    assert chatListViewModelMembersInjector != null;
    this.chatListViewModelMembersInjector = chatListViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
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
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Providers are read in constructor-argument order. injectMembers applies the members injector
    // to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        chatListViewModelMembersInjector,
        new ChatListViewModel(
            contextProvider.get(),
            adapterProvider.get(),
            apiProvider.get(),
            navigatorProvider.get(),
            preferencesProvider.get(),
            chatRepositoryProvider.get(),
            chatRoomRepositoryProvider.get(),
            firebaseAnalyticsProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed as
   * Factory<ChatListViewModel>, so callers depend only on that interface.
   */
  public static Factory<ChatListViewModel> create(
      MembersInjector<ChatListViewModel> chatListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ChatListAdapter> adapterProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChat>> chatRepositoryProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ChatListViewModel_Factory(
        chatListViewModelMembersInjector,
        contextProvider,
        adapterProvider,
        apiProvider,
        navigatorProvider,
        preferencesProvider,
        chatRepositoryProvider,
        chatRoomRepositoryProvider,
        firebaseAnalyticsProvider);
  }
}
