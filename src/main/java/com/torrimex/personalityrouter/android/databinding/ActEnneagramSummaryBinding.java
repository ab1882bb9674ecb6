/*
 * Binding type for act_enneagram_summary, with all of its content inherited from
 * ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_enneagram_summary: the toolbar over the EnneagramSummaryFragment.
 */
public class ActEnneagramSummaryBinding extends ActToolbarBinding {

    public ActEnneagramSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActEnneagramSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout's root, and it is checked through checkTag before
        // construction.
        checkTag(view, "layout/act_enneagram_summary_0");
        return new ActEnneagramSummaryBinding(bindingComponent, view);
    }
}
