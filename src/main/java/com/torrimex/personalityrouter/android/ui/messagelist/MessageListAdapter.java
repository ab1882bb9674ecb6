/*
 * Adapts a list of PRMessage items to the message list's RecyclerView. Item rows get a
 * MessageViewHolder, and other row types are left to the base adapter. Every batch passed through
 * addData is also handed to the view model so it can report unread messages, which makes
 * setViewModel a required step before any data arrives.
 */
package com.torrimex.personalityrouter.android.ui.messagelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.ui.messagelist.message.MessageViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class MessageListAdapter extends HSBaseAdapter<PRMessage, HSBaseViewHolder> {

    private MessageListViewModel viewModel;

    @Inject
    public MessageListAdapter() {
    }

    /**
     * Must be called before the first addData; the fragment calls it in onCreate right after
     * injection.
     */
    public void setViewModel(MessageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_message_list_item, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof MessageViewHolder) {
            PRMessage item = getItem(position);
            MessageViewHolder viewHolder = ((MessageViewHolder) holder);
            // The row's view model is updated before executePendingBindings, so the flushed
            // binding shows this position's message and not a recycled row's old one.
            viewHolder.viewModel().update(item);
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void addData(List<PRMessage> data, boolean shouldClear) {
        super.addData(data, shouldClear);
        // Runs after super.addData so the batch is stored first; if setViewModel was never called,
        // this line throws NullPointerException.
        viewModel.updateReadStatus(data);
    }

}
