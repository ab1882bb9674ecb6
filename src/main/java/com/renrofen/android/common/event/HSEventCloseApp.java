/*
 * Event object that carries the name of the activity that asked for the app to close.
 */
package com.renrofen.android.common.event;

public class HSEventCloseApp {
    private String mCallerActivityName;

    public HSEventCloseApp(String callerName) {
        mCallerActivityName = callerName;
    }

    public String getCallerActivityName() {
        return mCallerActivityName;
    }
}
