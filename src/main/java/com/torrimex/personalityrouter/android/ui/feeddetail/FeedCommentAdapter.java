/*
 * Feeds a RecyclerView on the feed detail screen with one header row that shows the feed itself,
 * followed by rows for the comments. The base adapter holds the comment list and does the item
 * lookup. This class picks a layout for each view type, binds the feed or a comment into each
 * holder's view model, and reports a fixed header count of one. The header reads the feed field at
 * bind time, so setFeed should be called before the header is bound.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentHeaderViewHolder;
import com.torrimex.personalityrouter.android.ui.feeddetail.comment.FeedCommentItemViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class FeedCommentAdapter extends HSBaseAdapter<PRFeedComment, HSBaseViewHolder> {

    /**
     * Kept apart from the comment list and null until setFeed is called; the header is bound with
     * whatever this field holds at that moment.
     */
    PRFeed feed;

    @Inject
    public FeedCommentAdapter() {}

    public void setFeed(PRFeed feed) {
        this.feed = feed;
    }

    public PRFeed getFeed() {
        return feed;
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are compared with enum ordinals, so the base adapter's view types must be
        // these ordinals for header and item rows to be recognised; any other type is handled by
        // the base class.
        if (viewType == HSRecyclerViewType.HEADER.ordinal()) {
            return new FeedCommentHeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_detail_header, parent, false));
        } else if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            return new FeedCommentItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_commnet_list_item, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof FeedCommentHeaderViewHolder) {

            FeedCommentHeaderViewHolder viewHolder = (FeedCommentHeaderViewHolder) holder;
            // executePendingBindings applies the data binding immediately instead of on the next
            // frame, so the row shows the new values before it is laid out.
            viewHolder.viewModel().update(feed);
            viewHolder.executePendingBindings();

        } else if (holder instanceof FeedCommentItemViewHolder) {

            // getItem receives the raw adapter position; any offset for the single header row is
            // left to the base adapter's getItem.
            PRFeedComment comment = getItem(position);
            FeedCommentItemViewHolder viewHolder = (FeedCommentItemViewHolder) holder;
            viewHolder.viewModel().update(comment);
            viewHolder.executePendingBindings();

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getHeaderViewCount() {
        return 1;
    }
}
