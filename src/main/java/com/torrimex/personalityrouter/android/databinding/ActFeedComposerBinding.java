/*
 * Binding type for act_feed_composer. Its views and behaviour all come from ActToolbarBinding.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_feed_composer: the toolbar over the FeedComposerFragment.
 */
public class ActFeedComposerBinding extends ActToolbarBinding {

    public ActFeedComposerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActFeedComposerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root tag goes to checkTag before a new binding wraps the view.
        checkTag(view, "layout/act_feed_composer_0");
        return new ActFeedComposerBinding(bindingComponent, view);
    }
}
