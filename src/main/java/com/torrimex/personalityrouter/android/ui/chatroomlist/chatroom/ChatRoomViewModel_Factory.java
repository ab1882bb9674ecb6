/*
 * Builds one ChatRoomViewModel per get() call. It takes the context, navigator and preferences
 * from their providers, constructs the view model, and passes it through the members injector
 * before returning it. The providers are fixed at construction, and the static create method only
 * forwards its arguments to the constructor.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom;

import android.content.Context;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatRoomViewModel_Factory implements Factory<ChatRoomViewModel> {
  private final MembersInjector<ChatRoomViewModel> chatRoomViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PRPreferences> preferencesProvider;

  public ChatRoomViewModel_Factory(
      MembersInjector<ChatRoomViewModel> chatRoomViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert chatRoomViewModelMembersInjector != null;
    this.chatRoomViewModelMembersInjector = chatRoomViewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatRoomViewModel get() {
    // The arguments follow the constructor order of context, navigator, preferences. Member
    // injection then runs on the finished object, so injected fields are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        chatRoomViewModelMembersInjector,
        new ChatRoomViewModel(contextProvider.get(), navigatorProvider.get(), preferencesProvider.get()));
  }

  public static Factory<ChatRoomViewModel> create(
      MembersInjector<ChatRoomViewModel> chatRoomViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PRPreferences> preferencesProvider) {
    return new ChatRoomViewModel_Factory(
        chatRoomViewModelMembersInjector, contextProvider, navigatorProvider, preferencesProvider);
  }
}
