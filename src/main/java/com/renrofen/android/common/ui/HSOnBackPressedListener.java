/*
 * Lets a class receive back presses through one callback.
 */
package com.renrofen.android.common.ui;

public interface HSOnBackPressedListener {
    void onBackPressed();
}
