/*
 * Wraps one feed detail header row: the holder receives its row view, gets a comment view model
 * injected through the view holder component, and then binds the content view.
 */
package com.torrimex.personalityrouter.android.ui.feeddetail.comment;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewFeedDetailHeaderBinding;

public class FeedCommentHeaderViewHolder
    extends HSBaseViewHolder<ViewFeedDetailHeaderBinding, FeedCommentMvvm.ViewModel>
    implements FeedCommentMvvm.View {

	public FeedCommentHeaderViewHolder(View itemView) {
		super(itemView, null);

		// Injection comes before bindContentView, so the view model set by the members injector is
		// already in place when the row is bound.
		viewHolderComponent().inject(this);

		bindContentView(itemView);
	}
}
