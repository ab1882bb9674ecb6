/*
 * Shows a list of PRChatRoom items in a RecyclerView. Rows of the ITEM view type get a
 * ChatRoomViewHolder, inflated from the chat room list item layout and bound to the item at their
 * position. Every other view type and holder is passed back to HSBaseAdapter unchanged. The empty
 * @Inject constructor lets Dagger build the adapter with no arguments, and the class carries the
 * PerFragment scope.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist;

import android.view.LayoutInflater;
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
public class TestHistoryListAdapter extends HSBaseAdapter<PRChatRoom, HSBaseViewHolder> {

    @Inject
    public TestHistoryListAdapter() {

    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is matched against the ordinal of HSRecyclerViewType.ITEM. Reordering that
        // enum's constants would change which integer means an item row.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing parent
            // still lets the root's layout params be applied.
            return new ChatRoomViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_chat_room_list_item, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof ChatRoomViewHolder) {
            PRChatRoom chatRoom = getItem(position);
            ChatRoomViewHolder chatRoomViewHolder = (ChatRoomViewHolder)holder;
            // The holder's view model is updated first, then executePendingBindings applies the
            // data-binding changes at once. A recycled row therefore does not briefly show the
            // previous room.
            chatRoomViewHolder.viewModel().update(chatRoom);
            chatRoomViewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
