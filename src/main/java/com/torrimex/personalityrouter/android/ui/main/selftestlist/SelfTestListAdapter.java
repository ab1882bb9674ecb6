/*
 * List adapter for the self test screen. It creates SelfTestViewHolder rows for the item view type
 * and leaves every other view type to the base adapter. During binding, it pushes the PRTest at
 * each position into the row's view model.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRTest;
import com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest.SelfTestViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class SelfTestListAdapter extends HSBaseAdapter<PRTest, HSBaseViewHolder> {

    @Inject
    public SelfTestListAdapter() {
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder viewHolder = null;

        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still passed so the item layout's layout params apply.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_self_test_list_item, parent, false);
            viewHolder = new SelfTestViewHolder(itemView);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        // Rows the base adapter created for other view types are bound by the base class, so only
        // item rows read from getItem.
        if (holder instanceof SelfTestViewHolder) {
            PRTest prTest = this.getItem(position);
            SelfTestViewHolder viewHolder = (SelfTestViewHolder) holder;
            viewHolder.viewModel().update(prTest);
            // Applying bindings now, rather than on the next frame, keeps a recycled row from
            // briefly showing the previous test.
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

}
