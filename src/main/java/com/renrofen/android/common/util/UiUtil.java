/*
 * Short toasts from text or a string resource, and hiding a dialog's soft keyboard.
 */
package com.renrofen.android.common.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class UiUtil {
    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the soft keyboard of the dialog's focused view, or of its window when nothing has focus.
     */
    public static void hideKeyboard(Dialog dialog) {
        // A dialog without a window has no keyboard to hide.
        if (dialog.getWindow() == null) {
            return;
        }
        View view = dialog.getCurrentFocus();
        // The decor view stands in when nothing has focus, so there is still a window token to
        // pass.
        if (view == null) {
            view = dialog.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
