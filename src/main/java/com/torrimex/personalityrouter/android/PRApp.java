/*
 * Application that sets up logging, Realm and the dependency component on start, and tracks the
 * resumed activity through lifecycle callbacks. Its state sits in static fields, so any code can
 * reach the component, context and foreground activity without a reference to the app; they are
 * null until onCreate runs. It also builds image URLs on the API base.
 */
package com.torrimex.personalityrouter.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.torrimex.personalityrouter.android.di.components.AppComponent;
import com.torrimex.personalityrouter.android.di.components.DaggerAppComponent;
import com.torrimex.personalityrouter.android.di.modules.ApiModule;
import com.torrimex.personalityrouter.android.di.modules.AppModule;

import io.realm.Realm;
import timber.log.Timber;

/**
 * The application: builds the app component, readies Realm and keeps track of the activity in
 * front, which the push service asks for.
 */
public class PRApp extends Application implements Application.ActivityLifecycleCallbacks {

    private static PRApp instance;
    private static AppComponent appComponent;
    private static Activity foregroundActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getAppContext already answers during the steps below.
        instance = this;
        Timber.plant(new Timber.DebugTree());
        // Realm must be initialized before any Realm instance is opened.
        Realm.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Registering after setup means tracking starts with the next lifecycle events.
        registerActivityLifecycleCallbacks(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * The resumed activity, or null while the app is in the background.
     */
    public static Activity getForegroundActivity() {
        return foregroundActivity;
    }

    /**
     * Appends images/ and the id to the base URL, so the base must end with a slash.
     */
    public static String makeImageUrl(String imageId) {
        return ApiModule.getBaseUrl() + "images/" + imageId;
    }

    /**
     * The same path as makeImageUrl, with /thumbnail added.
     */
    public static String makeThumbnailUrl(String profileImageId) {
        return ApiModule.getBaseUrl() + "images/" + profileImageId + "/thumbnail";
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the one tracked, so a resume of another
        // activity that came first is not lost.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }

    /**
     * These remaining callbacks are empty; the interface requires them.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
