/*
 * Binds an act_my_feed_list root through ActToolbarBinding once its tag matches; it differs from
 * its sibling subclasses only in the tag string it checks.
 */
package com.torrimex.personalityrouter.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds act_my_feed_list: the toolbar over the MyFeedListFragment.
 */
public class ActMyFeedListBinding extends ActToolbarBinding {

    public ActMyFeedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ActMyFeedListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a mismatched tag before the toolbar is looked up.
        checkTag(view, "layout/act_my_feed_list_0");
        return new ActMyFeedListBinding(bindingComponent, view);
    }
}
