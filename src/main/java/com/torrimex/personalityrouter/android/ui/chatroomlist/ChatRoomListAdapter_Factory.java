/*
 * Builds a ChatRoomListAdapter. Each get call constructs a new adapter and runs the stored members
 * injector on it before returning it. create is a static shortcut for the constructor.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRoomListAdapter_Factory implements Factory<ChatRoomListAdapter> {
  private final MembersInjector<ChatRoomListAdapter> chatRoomListAdapterMembersInjector;

  public ChatRoomListAdapter_Factory(MembersInjector<ChatRoomListAdapter> chatRoomListAdapterMembersInjector) {
    assert chatRoomListAdapterMembersInjector != null;
    this.chatRoomListAdapterMembersInjector = chatRoomListAdapterMembersInjector;
  }

  @Override
  public ChatRoomListAdapter get() {
    // MembersInjectors.injectMembers returns the same adapter it was given, after injection.
    return MembersInjectors.injectMembers(
        chatRoomListAdapterMembersInjector, new ChatRoomListAdapter());
  }

  public static Factory<ChatRoomListAdapter> create(
      MembersInjector<ChatRoomListAdapter> chatRoomListAdapterMembersInjector) {
    return new ChatRoomListAdapter_Factory(chatRoomListAdapterMembersInjector);
  }
}
