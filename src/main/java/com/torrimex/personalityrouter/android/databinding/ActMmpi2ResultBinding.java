/*
 * Turns an act_mmpi2_result root into a toolbar binding after confirming its tag. Lookup of the
 * toolbar and pass scheduling happen in ActToolbarBinding's constructor.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_mmpi2_result: the toolbar over the Mmpi2ResultFragment.
 */
public class ActMmpi2ResultBinding extends ActToolbarBinding {

    public ActMmpi2ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActMmpi2ResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The exception message carries the tag actually on the view, which shows which layout was
        // inflated instead.
        checkTag(view, "layout/act_mmpi2_result_0");
        return new ActMmpi2ResultBinding(bindingComponent, view);
    }
}
