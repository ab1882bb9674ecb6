/*
 * Binding type for act_enneagram_viewer, which declares nothing beyond ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_enneagram_viewer: the toolbar over the EnneagramViewerFragment.
 */
public class ActEnneagramViewerBinding extends ActToolbarBinding {

    /**
     * Only forwards to the toolbar binding's constructor, with a binding component that may be
     * null.
     */
    public ActEnneagramViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActEnneagramViewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        checkTag(view, "layout/act_enneagram_viewer_0");
        return new ActEnneagramViewerBinding(bindingComponent, view);
    }
}
