/*
 * Forwards navigation calls to one AppCompatActivity. The Class overloads build an explicit Intent
 * from the activity and then call the Intent overloads, so a subclass that overrides those also
 * changes how the Class overloads start screens.
 */
package com.torrimex.personalityrouter.android.utils.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

/**
 * Navigator of one activity: starts screens from it, so their results come back to it.
 */
public class ActivityNavigator implements Navigator {

    protected final AppCompatActivity activity;

    public ActivityNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivity(@NonNull Class<? extends Activity> activityClass) {
        // Goes through the overridable overload rather than calling the activity directly, so a
        // subclass's routing applies here too.
        startActivity(new Intent(activity, activityClass));
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(@NonNull Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(new Intent(activity, activityClass), requestCode);
    }

    @Override
    public void finishActivity(boolean success) {
        // The result is set before finish so the calling screen receives RESULT_OK or
        // RESULT_CANCELED.
        activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
