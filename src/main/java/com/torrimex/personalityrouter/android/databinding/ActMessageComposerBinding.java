/*
 * Ties an act_message_composer root to the shared toolbar binding. bind checks the root's tag
 * first, then ActToolbarBinding looks up the toolbar and asks for a first pass.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_message_composer: the toolbar over the MessageComposerFragment.
 */
public class ActMessageComposerBinding extends ActToolbarBinding {

    public ActMessageComposerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActMessageComposerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException, so no binding is built.
        checkTag(view, "layout/act_message_composer_0");
        return new ActMessageComposerBinding(bindingComponent, view);
    }
}
