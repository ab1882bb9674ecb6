/*
 * Builds a self-test list row that asks the view-holder component to inject its view model, then
 * binds the row's layout, passing null as the base constructor's second argument.
 */
package com.torrimex.personalityrouter.android.ui.main.selftestlist.selftest;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewSelfTestListItemBinding;

public class SelfTestViewHolder extends HSBaseViewHolder<ViewSelfTestListItemBinding, SelfTestMvvm.ViewModel> implements SelfTestMvvm.View {

    public SelfTestViewHolder(View v) {
        super(v, null);
        viewHolderComponent().inject(this);
        bindContentView(v);
    }
}
