/*
 * Row holder that injects its MyTipViewModel through the view holder component, then binds the
 * inflated item view, so the view model field is already set when binding starts.
 */
package com.torrimex.personalityrouter.android.ui.main.mytiplist.mytip;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewFeedListItemBinding;
import com.renrofen.android.common.mvvm.MvvmView;

public class MyTipViewHolder extends HSBaseViewHolder<ViewFeedListItemBinding, MyTipViewModel> implements MvvmView {
    public MyTipViewHolder(View v) {
        super(v, null);
        viewHolderComponent().inject(this);
        bindContentView(v);
    }
}
