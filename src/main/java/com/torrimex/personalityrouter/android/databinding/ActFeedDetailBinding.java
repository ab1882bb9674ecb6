/*
 * Binding type for act_feed_detail that adds no members to ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_feed_detail: the toolbar over the FeedDetailFragment.
 */
public class ActFeedDetailBinding extends ActToolbarBinding {

    /**
     * Just forwards to the toolbar binding, and the binding component may be null.
     */
    public ActFeedDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActFeedDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        checkTag(view, "layout/act_feed_detail_0");
        return new ActFeedDetailBinding(bindingComponent, view);
    }
}
