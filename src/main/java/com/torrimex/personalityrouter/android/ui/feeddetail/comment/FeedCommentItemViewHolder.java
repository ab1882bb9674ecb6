/*
 * Wraps one comment list row: the holder receives its row view, gets a comment view model injected
 * through the view holder component, and then binds the content view.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewFeedCommnetListItemBinding;

public class FeedCommentItemViewHolder
    extends HSBaseViewHolder<ViewFeedCommnetListItemBinding, FeedCommentMvvm.ViewModel>
    implements FeedCommentMvvm.View {

	public FeedCommentItemViewHolder(View itemView) {
		super(itemView, null);

		// Injection comes before bindContentView, so the view model set by the members injector is
		// already present when the row is bound.
		viewHolderComponent().inject(this);

		bindContentView(itemView);
	}
}
