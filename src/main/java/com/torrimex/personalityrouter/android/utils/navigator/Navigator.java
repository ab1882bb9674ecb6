package com.torrimex.personalityrouter.android.utils.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * Screen changes that view models ask for. finishActivity(true) ends the screen with RESULT_OK.
 */
public interface Navigator {
    void startActivity(@NonNull Intent intent);

    void startActivity(@NonNull Class<? extends Activity> activityClass);

    void startActivityForResult(@NonNull Intent intent, int requestCode);

    void startActivityForResult(@NonNull Class<? extends Activity> activityClass, int requestCode);

    void finishActivity(boolean success);

    Context getContext();
}
