/*
 * Creates and fills the rows of the feed list, a RecyclerView adapter over PRFeed items built on
 * the shared base adapter. Rows of the ITEM view type get a FeedViewHolder inflated from the feed
 * list item layout, and binding hands the item at that position to the holder's view model. Every
 * other view type is created and bound by the base class.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.ui.main.feedlist.feed.FeedViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class FeedListAdapter extends HSBaseAdapter<PRFeed, HSBaseViewHolder> {

    @Inject
    public FeedListAdapter() {}

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder holder;
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // Passing false for attachToRoot leaves the attaching to the RecyclerView, which adds
            // the row itself.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_list_item, parent, false);
            holder = new FeedViewHolder(item);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof FeedViewHolder) {
            final PRFeed item = getItem(position);
            final FeedViewHolder viewHolder = (FeedViewHolder) holder;
            viewHolder.viewModel().update(item);
            // Runs the pending data-binding updates now, so a recycled row shows the new item
            // before it is measured and drawn.
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
