/*
 * Holds one public, mutable string field, set by the constructor and reassignable afterwards.
 */
package com.torrimex.personalityrouter.android.ui.main;

public class OnClickMainFab {
    public OnClickMainFab(String currentFragmentName) {
        this.currentFragmentName = currentFragmentName;
    }

    public String currentFragmentName;
}
