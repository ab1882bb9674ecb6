/*
 * Produces the toolbar binding for an act_self_test_result root, rejecting roots tagged for any
 * other layout before the base constructor runs.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_self_test_result: the toolbar over the SelfTestResultFragment.
 */
public class ActSelfTestResultBinding extends ActToolbarBinding {

    /**
     * ActToolbarBinding finds the toolbar, clears the root's tag and schedules a rebind.
     */
    public ActSelfTestResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActSelfTestResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        checkTag(view, "layout/act_self_test_result_0");
        return new ActSelfTestResultBinding(bindingComponent, view);
    }
}
