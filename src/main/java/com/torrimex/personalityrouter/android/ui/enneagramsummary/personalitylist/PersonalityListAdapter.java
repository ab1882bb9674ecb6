/*
 * Supplies the rows of a RecyclerView list of PRPersonality items. ITEM rows are inflated as
 * PersonalityViewHolder, and every other view type goes to HSBaseAdapter. The dialog given to
 * setMaterialDialog is passed into each item row's view model when the row is created, so it must
 * be set before rows are created. Rows built earlier keep the dialog, possibly null, that was
 * present when they were made. On bind, the item at the position is pushed into the row's view
 * model and its bindings are flushed at once.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.base.adapter.HSBaseAdapter;
import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.model.PRPersonality;
import com.renrofen.android.common.recyclerview.HSRecyclerViewType;

import javax.inject.Inject;

@PerFragment
public class PersonalityListAdapter extends HSBaseAdapter<PRPersonality, HSBaseViewHolder> {

    /**
     * Null until setMaterialDialog is called, and read only when a new item holder is created.
     */
    MaterialDialog mMaterialDialog;

    @Inject
    public PersonalityListAdapter() {
        super();
    }

    @Override
    public HSBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HSBaseViewHolder holder;
        // Only the ITEM type gets the personality row layout.
        if (viewType == HSRecyclerViewType.ITEM.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_personality_dialog_list_item, parent, false);
            // The holder's view model is already injected by its constructor, so viewModel() can
            // be called on the next line.
            holder = new PersonalityViewHolder(itemView);
            ((PersonalityViewHolder)holder).viewModel().setMaterialDialog(mMaterialDialog);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HSBaseViewHolder holder, int position) {
        // Holders of other view types fall back to the base binding.
        if (holder instanceof PersonalityViewHolder) {
            // update notifies a change, and executePendingBindings then applies it right away
            // instead of waiting for the next frame.
            PRPersonality item = getItem(position);
            ((PersonalityViewHolder)holder).viewModel().update(item);
            ((PersonalityViewHolder)holder).executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void setMaterialDialog(MaterialDialog dialog) {
        mMaterialDialog = dialog;
    }
}
