/*
 * Recycler row for a chat room that gets its view model from the view holder component and then
 * binds the row layout.
 */
package com.torrimex.personalityrouter.android.ui.chatroomlist.chatroom;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewChatRoomListItemBinding;

public class ChatRoomViewHolder extends HSBaseViewHolder<ViewChatRoomListItemBinding, ChatRoomViewModel> implements ChatRoomMvvm.View {

    public ChatRoomViewHolder(View itemView) {
        super(itemView, null);
        // Injection runs before bindContentView, so the viewModel field is already set when
        // binding begins.
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }
}
