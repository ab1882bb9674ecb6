/*
 * Adapts ActivityNavigator to a fragment. Intent starts go through the fragment, so the results of
 * startActivityForResult return to it, and the inherited Class overloads reach these overrides.
 * finishActivity and getContext still act on the host activity. All four child-fragment methods
 * feed one private replace, and they differ only in the tag and the back stack. In those four
 * public methods, fragment names the parameter, which is the child, not the field.
 */
package com.torrimex.personalityrouter.android.utils.navigator;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Navigator of a fragment: screens start from the fragment, child fragments swap in its
 * child fragment manager.
 */
public class ChildFragmentNavigator extends ActivityNavigator implements FragmentNavigator {

    private final Fragment fragment;

    public ChildFragmentNavigator(Fragment fragment) {
        // The host activity is read once here, so the fragment should be attached, and its
        // activity must be an AppCompatActivity or the cast throws.
        super((AppCompatActivity) fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void replaceChildFragment(int containerId, @NonNull Fragment fragment, Bundle args) {
        replace(containerId, fragment, null, args, false, null);
    }

    @Override
    public void replaceChildFragment(int containerId, @NonNull Fragment fragment, @NonNull String tag, Bundle args) {
        replace(containerId, fragment, tag, args, false, null);
    }

    @Override
    public void replaceChildFragmentAndAddToBackStack(int containerId, @NonNull Fragment fragment, Bundle args, String backStackName) {
        replace(containerId, fragment, null, args, true, backStackName);
    }

    @Override
    public void replaceChildFragmentAndAddToBackStack(int containerId, @NonNull Fragment fragment, @NonNull String tag, Bundle args, String backStackName) {
        replace(containerId, fragment, tag, args, true, backStackName);
    }

    private void replace(int containerId, Fragment child, String tag, Bundle args, boolean addToBackStack, String backStackName) {
        // With null args, the child keeps whatever arguments it already has.
        if (args != null) {
            child.setArguments(args);
        }
        // Replaces whatever occupies containerId in this fragment's child manager; a null tag adds
        // the child without a tag.
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction()
                .replace(containerId, child, tag);
        // On the back stack, Back restores the previous child; the name may be null.
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        // commit is carried out later, not at once, and throws if the host's state has already
        // been saved.
        transaction.commit();
    }
}
