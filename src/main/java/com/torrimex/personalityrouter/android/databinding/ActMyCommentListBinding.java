/*
 * Typed toolbar binding for an act_my_comment_list root: bind validates the tag, and the base
 * constructor binds the toolbar.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_my_comment_list: the toolbar over the MyCommentListFragment.
 */
public class ActMyCommentListBinding extends ActToolbarBinding {

    /**
     * Passes straight to ActToolbarBinding, which maps root and toolbar and marks everything dirty
     * for the first pass.
     */
    public ActMyCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActMyCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        checkTag(view, "layout/act_my_comment_list_0");
        return new ActMyCommentListBinding(bindingComponent, view);
    }
}
