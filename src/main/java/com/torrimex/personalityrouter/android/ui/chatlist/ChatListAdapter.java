/*
 * Adapts a list of PRChat messages for a RecyclerView. Item rows are split into the current user's
 * own messages and everyone else's by comparing each author's email with userEmail. Each row's
 * view model receives its message and the one after it in the list. Whenever data is added, the
 * chats whose unread list contains userEmail are collected and passed to the view model to mark as
 * read. Both setters need to run before data arrives, as ChatListFragment does in onCreate.
 */
package com.torrimex.personalityrouter.android.ui.chatlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRChat;
import com.torrimex.personalityrouter.android.model.realm.RealmString;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemAnotherViewHolder;
import com.torrimex.personalityrouter.android.ui.chatlist.chat.ChatItemMineViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class ChatListAdapter extends HSBaseAdapter<PRChat, HSBaseViewHolder> {

    /**
     * Row types 100 and 101 replace the base ITEM type. Every other type from the base adapter is
     * left unchanged and built by the base class.
     */
    private static final int VIEW_TYPE_MINE = 100;
    private static final int VIEW_TYPE_ANOTHER = 101;

    private String userEmail;
    /**
     * addData uses this whenever userEmail is non-empty, so it must be set before any data is
     * added.
     */
    private ChatListViewModel viewModel;

    @Inject
    public ChatListAdapter() {
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setViewModel(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_MINE: {
                holder = new ChatItemMineViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_chat_list_item_mine, parent, false));
                break;
            }
            case VIEW_TYPE_ANOTHER: {
                holder = new ChatItemAnotherViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.view_chat_list_item_others, parent, false));
                break;
            }
            default: {
                holder = super.onCreateViewHolder(parent, viewType);
                break;
            }
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = super.getItemViewType(position);
        // Only plain item rows are reclassified. For example, with userEmail "a@x", a chat written
        // by "a@x" becomes 100. A chat with a different author, a null author or a null userEmail
        // becomes 101.
        if (itemType == HSRecyclerViewType.ITEM.ordinal()) {
            PRChat chat = getItem(position);
            if (userEmail != null && chat.getAuthor() != null && userEmail.equals(chat.getAuthor().getEmail()))
                itemType = VIEW_TYPE_MINE;
            else
                itemType = VIEW_TYPE_ANOTHER;
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        PRChat chat = getItem(position);
        PRChat nextMessage = null;
        // The last message gets null as its neighbour: with 5 items, position 4 fails the check 5
        // > 5. In the fragment's reversed layout, position + 1 is the row drawn just above.
        if (getItemCount() > position + 1) {
            nextMessage = getItem(position + 1);
        }
        // The dispatch matches the view types made in onCreateViewHolder. executePendingBindings
        // applies the update right away instead of on the next frame.
        if (holder instanceof ChatItemMineViewHolder) {
            ChatItemMineViewHolder mineViewHolder = (ChatItemMineViewHolder) holder;
            mineViewHolder.viewModel().update(chat, nextMessage);
            mineViewHolder.executePendingBindings();
        } else if (holder instanceof ChatItemAnotherViewHolder) {
            ChatItemAnotherViewHolder anotherViewHolder = (ChatItemAnotherViewHolder) holder;
            anotherViewHolder.viewModel().update(chat, nextMessage);
            anotherViewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void addData(List<PRChat> newData, boolean clear) {
        // The base adapter receives the data first. Then only the new batch is scanned, not the
        // whole list. For example, if two of three new chats list userEmail as unread, two ids are
        // sent. An empty batch still calls the view model, with an empty list. When there is no
        // userEmail, nothing is sent.
        super.addData(newData, clear);

        if (!TextUtils.isEmpty(userEmail)) {
            List<String> unreadChatIds = new ArrayList<>();
            for (PRChat chat : newData) {
                if (chat.getUnreadUserEmails().contains(new RealmString(userEmail)))
                    unreadChatIds.add(chat.getId());
            }

            viewModel.updateReadStatus(unreadChatIds);
        }
    }
}
