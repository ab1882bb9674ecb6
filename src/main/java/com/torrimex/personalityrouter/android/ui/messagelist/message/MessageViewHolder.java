/*
 * Holds one message list row and prepares it in its constructor by injecting its MessageViewModel
 * and then binding the item view.
 */
package com.torrimex.personalityrouter.android.ui.messagelist.message;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewMessageListItemBinding;

public class MessageViewHolder extends HSBaseViewHolder<ViewMessageListItemBinding, MessageViewModel> implements MessageMvvm.View {

    /**
     * Default Constructor
     *
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public MessageViewHolder(View itemView) {
        super(itemView, null);

        // Runs before bindContentView so the injected view model is already in place when binding
        // starts.
        viewHolderComponent().inject(this);

        bindContentView(itemView);
    }
}
