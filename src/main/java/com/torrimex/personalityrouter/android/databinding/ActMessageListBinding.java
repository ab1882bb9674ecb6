/*
 * Builds the toolbar binding for an act_message_list root. The tag check runs first, then the
 * constructor hands the view to ActToolbarBinding, which fills toolbar.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_message_list: the toolbar over the MessageListFragment.
 */
public class ActMessageListBinding extends ActToolbarBinding {

    public ActMessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // checkTag throws before construction if the tag is not this layout's string.
        checkTag(view, "layout/act_message_list_0");
        return new ActMessageListBinding(bindingComponent, view);
    }
}
