/*
 * Binds an act_sign_up root as a toolbar screen: bind checks the tag, then the shared base does
 * all lookup and scheduling.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_sign_up: the toolbar over the SignUpFragment.
 */
public class ActSignUpBinding extends ActToolbarBinding {

    public ActSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActSignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for act_sign_up throws a RuntimeException.
        checkTag(view, "layout/act_sign_up_0");
        return new ActSignUpBinding(bindingComponent, view);
    }
}
