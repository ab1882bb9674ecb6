/*
 * Toolbar binding for an act_test root; only the tag string separates it from the other
 * ActToolbarBinding subclasses.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_test: the toolbar over the TestFragment.
 */
public class ActTestBinding extends ActToolbarBinding {

    public ActTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException if the view was inflated from another layout.
        checkTag(view, "layout/act_test_0");
        return new ActTestBinding(bindingComponent, view);
    }
}
