/*
 * Wraps an act_test_history_list root in ActToolbarBinding after the tag check in bind; it adds no
 * variables or fields.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_test_history_list: the toolbar over the TestHistoryListFragment.
 */
public class ActTestHistoryListBinding extends ActToolbarBinding {

    public ActTestHistoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActTestHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Because the check comes before construction, a wrong root never reaches mapBindings or
        // the toolbar cast.
        checkTag(view, "layout/act_test_history_list_0");
        return new ActTestHistoryListBinding(bindingComponent, view);
    }
}
