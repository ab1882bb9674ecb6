/*
 * Fills in the view model of a ChatRoomViewHolder. injectMembers rejects a null holder and then
 * passes the holder and its stored provider to HSBaseViewHolder_MembersInjector.injectViewModel,
 * which handles the inherited field. The static create method only wraps the constructor.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomViewHolder_MembersInjector implements MembersInjector<ChatRoomViewHolder> {
  private final Provider<ChatRoomViewModel> viewModelProvider;

  public ChatRoomViewHolder_MembersInjector(Provider<ChatRoomViewModel> viewModelProvider) {
    // Checked only when assertions are enabled; with them off, a null provider is kept.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatRoomViewHolder> create(Provider<ChatRoomViewModel> viewModelProvider) {
    return new ChatRoomViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChatRoomViewHolder instance) {
    // A null holder fails here with a clear message instead of somewhere inside the delegated
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HSBaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider);
  }
}
