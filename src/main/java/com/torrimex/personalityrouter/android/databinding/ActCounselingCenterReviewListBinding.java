/*
 * Binding type for act_counseling_center_review_list. It has no views or variables beyond those
 * ActToolbarBinding already provides.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_counseling_center_review_list: the toolbar over the CounselingCenterReviewListFragment.
 */
public class ActCounselingCenterReviewListBinding extends ActToolbarBinding {

    public ActCounselingCenterReviewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActCounselingCenterReviewListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's root tag to checkTag first, then wraps the view in a new binding,
        // so a fresh object is returned per call.
        checkTag(view, "layout/act_counseling_center_review_list_0");
        return new ActCounselingCenterReviewListBinding(bindingComponent, view);
    }
}
