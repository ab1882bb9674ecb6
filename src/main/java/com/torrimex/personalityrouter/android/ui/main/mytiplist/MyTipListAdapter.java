/*
 * Shows tip feed items in a list: rows of the ITEM view type are inflated as MyTipViewHolder and
 * bound by pushing the PRFeed at that position into the holder's view model, while every other
 * view type is created and bound by HSBaseAdapter.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip.MyTipViewHolder;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class MyTipListAdapter extends HSBaseAdapter<PRFeed, HSBaseViewHolder> {

    @Inject
    public MyTipListAdapter() {
        super();
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the ITEM view type gets a custom row; any other view type is left to the base class
        // to create.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            // attachToRoot is false because the RecyclerView attaches the row itself, while
            // passing parent still lets the layout params from the XML apply.
            return new MyTipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_tip_list_item, parent, false));
        } else
            return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        // The type test mirrors onCreateViewHolder, so holders made by the base class are also
        // bound by it.
        if (holder instanceof MyTipViewHolder) {
            MyTipViewHolder viewHolder = (MyTipViewHolder) holder;
            PRFeed item = getItem(position);
            viewHolder.viewModel().update(item);
            // Applies the data binding now, so the row shows the new item before it is laid out
            // rather than on a later frame.
            viewHolder.executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
