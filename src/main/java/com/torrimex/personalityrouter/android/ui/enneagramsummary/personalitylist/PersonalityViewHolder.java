/*
 * Holds one personality list row. It passes no view model to the base class, injects one, and then
 * binds the inflated view.
 */
package com.torrimex.personalityrouter.android.ui.enneagramsummary.personalitylist;

import android.view.View;

import com.torrimex.personalityrouter.android.base.viewholder.HSBaseViewHolder;
import com.torrimex.personalityrouter.android.databinding.ViewPersonalityDialogListItemBinding;
import com.renrofen.android.common.mvvm.MvvmView;

public class PersonalityViewHolder extends HSBaseViewHolder<ViewPersonalityDialogListItemBinding, PersonalityMvvm.ViewModel> implements MvvmView {

    public PersonalityViewHolder(View v) {
        super(v, null);
        // Injection must run before bindContentView and before the adapter calls viewModel() on
        // this holder.
        viewHolderComponent().inject(this);
        bindContentView(v);
    }
}
