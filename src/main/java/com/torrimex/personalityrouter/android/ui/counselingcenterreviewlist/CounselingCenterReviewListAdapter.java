/*
 * Turns PRCounselingCenterReview items into RecyclerView rows on top of HSBaseAdapter. Only the
 * ITEM view type gets its own layout and CounselingCenterReviewViewHolder here. Every other view
 * type, and binding for any other holder, falls through to the base class. The view model sets its
 * data and status, and the fragment sets its messages.
 */
package com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.ui.counselingcenterreviewlist.counselingcenterreview.CounselingCenterReviewViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class CounselingCenterReviewListAdapter extends HSBaseAdapter<PRCounselingCenterReview, HSBaseViewHolder> {
    @Inject
    public CounselingCenterReviewListAdapter() {

    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is compared with the enum's ordinal, so it must match the value the base
        // adapter reports for item rows.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            return new CounselingCenterReviewViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_counseling_center_review_list_item, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof CounselingCenterReviewViewHolder) {
            PRCounselingCenterReview counselingCenterReview = getItem(position);
            CounselingCenterReviewViewHolder counselingCenterReviewViewHolder = (CounselingCenterReviewViewHolder) holder;
            counselingCenterReviewViewHolder.viewModel().update(counselingCenterReview);
            // Forcing pending bindings applies the new review to the row's views in this bind pass
            // rather than later, so a recycled row does not briefly show the previous review.
            counselingCenterReviewViewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
