/*
 * Supplies fragment-level objects in the @PerFragment scope: the fragment's child FragmentManager
 * and a navigator built for that fragment. Both are cached once per fragment component.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torrimex.personalityrouter.android.di.qualifier.ChildFragmentManager;
import com.torrimex.personalityrouter.android.di.scopes.PerFragment;
import com.torrimex.personalityrouter.android.utils.navigator.ChildFragmentNavigator;
import com.torrimex.personalityrouter.android.utils.navigator.FragmentNavigator;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    /**
     * Held for the component's lifetime so the providers can reach the fragment.
     */
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @ChildFragmentManager
    @Provides
    @PerFragment
    FragmentManager provideChildFragmentManager() {
        return mFragment.getChildFragmentManager();
    }

    @Provides
    @PerFragment
    FragmentNavigator provideFragmentNavigator() {
        // Binds the FragmentNavigator type to a ChildFragmentNavigator for this fragment.
        return new ChildFragmentNavigator(mFragment);
    }
}
