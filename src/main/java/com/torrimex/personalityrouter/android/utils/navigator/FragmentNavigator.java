/*
 * Adds four ways to put a child fragment into a container, on top of Navigator. Each takes
 * optional arguments, and some take a tag. The AndAddToBackStack variants also take a back stack
 * name.
 */
package com.torrimex.personalityrouter.android.utils.navigator;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public interface FragmentNavigator extends Navigator {
    /**
     * The interface sets no behaviour for a null args bundle or a null back stack name; that
     * depends on the implementation.
     */
    void replaceChildFragment(@IdRes int containerId, @NonNull Fragment fragment, Bundle args);

    void replaceChildFragment(@IdRes int containerId, @NonNull Fragment fragment, @NonNull String tag, Bundle args);

    void replaceChildFragmentAndAddToBackStack(@IdRes int containerId, @NonNull Fragment fragment, Bundle args, String backStackName);

    void replaceChildFragmentAndAddToBackStack(@IdRes int containerId, @NonNull Fragment fragment, @NonNull String tag, Bundle args, String backStackName);
}
