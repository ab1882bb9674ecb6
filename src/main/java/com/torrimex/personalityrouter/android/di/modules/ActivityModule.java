/*
 * Supplies activity-level objects to the activity scope: the activity as a qualified Context, its
 * support FragmentManager, and a Navigator bound to it. Each is cached once per component because
 * of @PerActivity.
 */
package com.torrimex.personalityrouter.android.di.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.torrimex.personalityrouter.android.di.qualifier.ActivityContext;
import com.torrimex.personalityrouter.android.di.qualifier.ActivityFragmentManager;
import com.torrimex.personalityrouter.android.di.scopes.PerActivity;
import com.torrimex.personalityrouter.android.utils.navigator.ActivityNavigator;
import com.torrimex.personalityrouter.android.utils.navigator.Navigator;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    /**
     * Passed in when the module is built and held for as long as the activity component is.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityContext
    @Provides
    @PerActivity
    Context provideActivityContext() {
        return activity;
    }

    @ActivityFragmentManager
    @Provides
    @PerActivity
    FragmentManager provideFragmentManager() {
        // Returns the activity's own manager, not a fragment's child manager, which FragmentModule
        // provides.
        return activity.getSupportFragmentManager();
    }

    @Provides
    @PerActivity
    Navigator provideNavigator() {
        // Because of @PerActivity, the same ActivityNavigator is reused for every injection in
        // this activity's graph.
        return new ActivityNavigator(this.activity);
    }
}
