/*
 * Binds one review list row to a CounselingCenterReviewViewModel by injecting the view model and
 * then binding the row's layout.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewCounselingCenterReviewListItemBinding;

public class CounselingCenterReviewViewHolder extends HSBaseViewHolder<ViewCounselingCenterReviewListItemBinding, CounselingCenterReviewViewModel>
        implements CounselingCenterReviewMvvm.View {

    public CounselingCenterReviewViewHolder(View itemView) {
        super(itemView, null);
        // Injection comes before binding because the shown members injector sets the holder's view
        // model from its provider, so bindContentView runs with it already in place.
        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }
}
