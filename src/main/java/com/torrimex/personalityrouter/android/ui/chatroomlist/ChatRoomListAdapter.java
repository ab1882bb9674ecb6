/*
 * Backs the chat room list. Rows of the ITEM view type get a ChatRoomViewHolder inflated from the
 * room list item layout and bound to the room at their position. Every other view type, in both
 * creating and binding, is left to the base adapter.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom.ChatRoomViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class ChatRoomListAdapter extends HSBaseAdapter<PRChatRoom, HSBaseViewHolder> {
  @Inject
  public ChatRoomListAdapter() {
  }

  @Override
  public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View types are compared with the ordinal of HSRecyclerViewType.ITEM, so data rows must
    // report that ordinal as their view type.
    if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
      // attachToRoot is false because the RecyclerView attaches the row itself.
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chat_room_list_item, parent, false);
      return new ChatRoomViewHolder(v);
    } else {
      return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void onBindViewHolder(HSBaseViewHolder holder, int position) {
    if (holder instanceof ChatRoomViewHolder) {
      // The holder's class, not the position, picks the branch. The room is pushed into the
      // holder's view model, and pending bindings run at once so a recycled row does not briefly
      // show its previous room.
      PRChatRoom chatRoom = getItem(position);
      ((ChatRoomViewHolder) holder).viewModel().update(chatRoom);
      ((ChatRoomViewHolder) holder).executePendingBindings();
    } else {
      super.onBindViewHolder(holder, position);
    }
  }

}
