/*
 * Event that only stores the caller's activity name and offers no getter for it.
 */
package com.renrofen.android.common.event;

/**
 * リスナーに投げるからだけのイベント
 */
public class HSEventEmpty {
    private String mCallerActivityName;

    public HSEventEmpty(String callerName) {
        mCallerActivityName = callerName;
    }
}
