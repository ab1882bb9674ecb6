/*
 * Supplies RecyclerView rows for a list of PRFeedComment items. ITEM rows get a
 * MyCommentViewHolder inflated from view_my_comment_list_item, and every other view type is left
 * to HSBaseAdapter. Binding pushes the comment at a position into the holder's view model and then
 * flushes data binding, so the row shows the new values at once.
 */
package com.torrimex.personalityrouter.android.ui.mycommentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.ui.mycommentlist.comment.MyCommentViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

/**
 * Adapter for the list of the user's own feed comments.
 */
@PerFragment
public class MyCommentListAdapter extends HSBaseAdapter<PRFeedComment, HSBaseViewHolder> {

    /**
     * The empty injectable constructor lets the adapter be created through dependency injection.
     */
    @Inject
    public MyCommentListAdapter() {
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder holder;
        // Only the ITEM ordinal gets a comment holder; any other type falls through to the base
        // adapter's own holders.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // Inflating against the parent with attachToRoot false gives the row proper layout
            // params and leaves attaching it to the RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_comment_list_item, parent, false);
            holder = new MyCommentViewHolder(itemView);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        // The holder's type, not the position, picks the path, so holders made by the base adapter
        // are bound by super.
        if (holder instanceof MyCommentViewHolder) {
            PRFeedComment comment = getItem(position);
            MyCommentViewHolder viewHolder = (MyCommentViewHolder)holder;
            viewHolder.viewModel().update(comment);
            // executePendingBindings applies the updated view model immediately rather than on the
            // next frame, so recycled rows never show a previous comment.
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
