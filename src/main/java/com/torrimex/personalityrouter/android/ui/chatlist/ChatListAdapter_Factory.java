/*
 * Supplies ChatListAdapter instances. get() builds an adapter with its no-argument constructor and
 * runs the stored members injector on it before returning it.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatListAdapter_Factory implements Factory<ChatListAdapter> {
  private final MembersInjector<ChatListAdapter> chatListAdapterMembersInjector;

  public ChatListAdapter_Factory(MembersInjector<ChatListAdapter> chatListAdapterMembersInjector) {
    assert chatListAdapterMembersInjector != null;
    this.chatListAdapterMembersInjector = chatListAdapterMembersInjector;
  }

  @Override
  public ChatListAdapter get() {
    // Each call returns a brand-new adapter, so this factory by itself never reuses an instance.
    return MembersInjectors.injectMembers(
        chatListAdapterMembersInjector, new ChatListAdapter());
  }

  public static Factory<ChatListAdapter> create(
      MembersInjector<ChatListAdapter> chatListAdapterMembersInjector) {
    return new ChatListAdapter_Factory(chatListAdapterMembersInjector);
  }
}
