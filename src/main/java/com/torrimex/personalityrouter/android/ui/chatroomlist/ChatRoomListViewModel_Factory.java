/*
 * Builds one ChatRoomListViewModel per get() call. It pulls a value from each of six providers,
 * passes them to the view model's constructor, and then runs the members injector on the new
 * object before returning it. The injector and providers are fixed at construction and never
 * replaced, so every get() draws from the same sources. Whether a dependency is new or shared on
 * each call depends on the providers' own scope, not on this class. The static create method only
 * forwards its arguments to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.repository.Repository;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatRoomListViewModel_Factory implements Factory<ChatRoomListViewModel> {
  private final MembersInjector<ChatRoomListViewModel> chatRoomListViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PRApi> apiProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ChatRoomListAdapter> adapterProvider;

  private final Provider<PRPreferences> preferencesProvider;

  private final Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider;

  public ChatRoomListViewModel_Factory(
      MembersInjector<ChatRoomListViewModel> chatRoomListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ChatRoomListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert chatRoomListViewModelMembersInjector != null;
    this.chatRoomListViewModelMembersInjector = chatRoomListViewModelMembersInjector;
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
    assert chatRoomRepositoryProvider != null;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
  }

  @Override
  public ChatRoomListViewModel get() {
    // The constructor runs first and member injection second, so injected fields are still unset
    // while the constructor body runs. The arguments must stay in the order of the
    // ChatRoomListViewModel constructor: context, api, navigator, adapter, preferences,
    // repository.
    return MembersInjectors.injectMembers(
        chatRoomListViewModelMembersInjector,
        new ChatRoomListViewModel(
            contextProvider.get(),
            apiProvider.get(),
            navigatorProvider.get(),
            adapterProvider.get(),
            preferencesProvider.get(),
            chatRoomRepositoryProvider.get()));
  }

  /**
   * Adds no caching, so each call makes a separate factory around the same providers.
   */
  public static Factory<ChatRoomListViewModel> create(
      MembersInjector<ChatRoomListViewModel> chatRoomListViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<PRApi> apiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ChatRoomListAdapter> adapterProvider,
      Provider<PRPreferences> preferencesProvider,
      Provider<Repository<PRChatRoom>> chatRoomRepositoryProvider) {
    return new ChatRoomListViewModel_Factory(
        chatRoomListViewModelMembersInjector,
        contextProvider,
        apiProvider,
        navigatorProvider,
        adapterProvider,
        preferencesProvider,
        chatRoomRepositoryProvider);
  }
}
