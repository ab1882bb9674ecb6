/*
 * Holds one feed list row and connects its layout binding to an injected FeedMvvm.ViewModel, with
 * no view-side behaviour of its own.
 */
package com.torrimex.personalityrouter.android.ui.main.feedlist.feed;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewFeedListItemBinding;
import com.renrofen.android.common.mvvm.MvvmView;

public class FeedViewHolder extends HSBaseViewHolder<ViewFeedListItemBinding, FeedMvvm.ViewModel> implements MvvmView {

    public FeedViewHolder(View itemView) {
        super(itemView, null);

        // Injection runs first, setting the view model through FeedViewHolder_MembersInjector, and
        // only then is the binding created from itemView.
        viewHolderComponent().inject(this);

        bindContentView(itemView);
    }
}
