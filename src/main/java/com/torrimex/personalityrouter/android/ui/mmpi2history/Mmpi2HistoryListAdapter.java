/*
 * RecyclerView adapter for the Mmpi2 history list that adds one row type to HSBaseAdapter:
 * item-type positions become Mmpi2HistoryViewHolder rows filled from PRMmpiHistory data, while
 * every other view type and holder is left to the base adapter.
 */
package com.torrimex.personalityrouter.android.ui.mmpi2history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.ui.mmpi2history.history.Mmpi2HistoryViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class Mmpi2HistoryListAdapter extends HSBaseAdapter<PRMmpiHistory, HSBaseViewHolder> {

    @Inject
    public Mmpi2HistoryListAdapter() {
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder holder;
        // ITEM is matched by its enum ordinal, which must equal the view type the base adapter
        // reports for data rows.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_act_mmpi2_history_list_item, parent, false);
            holder = new Mmpi2HistoryViewHolder(view);
        } else
            holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        if (holder instanceof Mmpi2HistoryViewHolder) {
            PRMmpiHistory data = getItem(position);
            Mmpi2HistoryViewHolder viewHolder = (Mmpi2HistoryViewHolder) holder;
            // The row's view model gets the item at this position, and the pending binding is run
            // at once so a reused row shows the new item.
            viewHolder.viewModel().update(data);
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
