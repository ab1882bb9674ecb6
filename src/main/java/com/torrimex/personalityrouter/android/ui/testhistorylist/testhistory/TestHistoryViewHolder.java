/*
 * Binds a chat-room list row to its injected view model, passing null as the base constructor's
 * second argument.
 */
package com.torrimex.personalityrouter.android.ui.testhistorylist.testhistory;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewChatRoomListItemBinding;

public class TestHistoryViewHolder extends HSBaseViewHolder<ViewChatRoomListItemBinding, TestHistoryViewModel> implements TestHistoryMvvm.View {

    public TestHistoryViewHolder(View itemView) {
        super(itemView, null);
        // Injection comes before binding, so whatever the injector supplies is already set when
        // bindContentView runs.
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }
}
