/*
 * RecyclerView adapter for counseling-center rows. Item-type positions are inflated into
 * CounselingCenterViewHolder and bound by pushing the item into that holder's view model. Every
 * other view type is created and bound by the HSBaseAdapter superclass. The adapter is
 * fragment-scoped and injectable with no arguments.
 */
package com.torrimex.personalityrouter.android.ui.main.counselingcenterlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.ui.main.counselingcenterlist.counselingcenter.CounselingCenterViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class CounselingCenterListAdapter extends HSBaseAdapter<PRCounselingCenter, HSBaseViewHolder> {
    @Inject
    public CounselingCenterListAdapter() {
        super();
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder viewHolder;
        // Only ITEM rows get the counseling-center layout; any other view type is left to the
        // superclass.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the view to the parent itself; the
            // parent is passed only so the layout params resolve correctly.
            View view = inflater.inflate(R.layout.view_counseling_center_list_item, parent, false);
            viewHolder = new CounselingCenterViewHolder(view);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        // This checks the holder's class rather than the view type, so a holder created by the
        // base class is never cast here.
        if (holder instanceof CounselingCenterViewHolder) {
            PRCounselingCenter item = getItem(position);
            CounselingCenterViewHolder viewHolder = (CounselingCenterViewHolder) holder;
            viewHolder.viewModel().update(item);
            // Pending bindings are applied right after the update, so the recycled row shows this
            // position's item rather than stale content.
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
