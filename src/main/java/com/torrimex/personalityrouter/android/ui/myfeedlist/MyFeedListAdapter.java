/*
 * Recycler adapter for a feed list. Item rows reuse FeedViewHolder with the feed list item layout,
 * while other view types fall through to the base adapter for both creation and binding.
 */
package com.torrimex.personalityrouter.android.ui.myfeedlist;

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
public class MyFeedListAdapter extends HSBaseAdapter<PRFeed, HSBaseViewHolder> {

    @Inject
    public MyFeedListAdapter() {
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the ITEM view type, matched by its enum ordinal, is handled here; any other ordinal
        // goes to the base adapter.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_list_item, parent, false);
            return new FeedViewHolder(v);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type. Only FeedViewHolder rows get the feed at
        // this position pushed into their view model, followed by executePendingBindings so the
        // row shows it at once.
        if (holder instanceof FeedViewHolder) {
            PRFeed feed = getItem(position);
            ((FeedViewHolder) holder).viewModel().update(feed);
            ((FeedViewHolder) holder).executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
