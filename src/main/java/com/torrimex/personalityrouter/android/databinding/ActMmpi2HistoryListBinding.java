/*
 * Gives an act_mmpi2_history_list root a typed toolbar binding; it adds nothing to
 * ActToolbarBinding except the layout tag that bind requires.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_mmpi2_history_list: the toolbar over the Mmpi2HistoryListFragment.
 */
public class ActMmpi2HistoryListBinding extends ActToolbarBinding {

    public ActMmpi2HistoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActMmpi2HistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends in a RuntimeException naming the tag found.
        checkTag(view, "layout/act_mmpi2_history_list_0");
        return new ActMmpi2HistoryListBinding(bindingComponent, view);
    }
}
