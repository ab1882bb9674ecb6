/*
 * Turns a list of PRUser items into friend rows. Item view types get a FriendViewHolder inflated
 * from view_friend_list_item, and every other type is handled by HSBaseAdapter. Binding a friend
 * row passes the user to the holder's view model and flushes the pending data bindings at once.
 */
package com.torrimex.personalityrouter.android.ui.main.friendlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.ui.main.friendlist.friend.FriendViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class FriendListAdapter extends HSBaseAdapter<PRUser, HSBaseViewHolder> {

    @Inject
    public FriendListAdapter() {
    }


    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the ITEM type is handled here; other view types are passed to the base class.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new FriendViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_friend_list_item, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof FriendViewHolder) {
            FriendViewHolder viewHolder = (FriendViewHolder) holder;
            PRUser friend = getItem(position);
            viewHolder.viewModel().update(friend);
            // Running the pending bindings now makes the row show the new user straight away,
            // rather than after the next frame, so a recycled row does not briefly show the
            // previous user.
            viewHolder.executePendingBindings();
            return;
        }

        // Holders that are not friend rows are bound by HSBaseAdapter.
        super.onBindViewHolder(holder, position);
    }
}
