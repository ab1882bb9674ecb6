package com.renrofen.android.common.mvvm;

import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * What every screen and row offers its view model: messages, progress, dialogs, keyboard and
 * permissions.
 */
public interface MvvmView {
    void toast(@StringRes int resId);

    void toast(String message);

    void showProgressBar(@StringRes int resId);

    void hideProgressBar();

    void onApiFailed(Throwable throwable, boolean finish);

    void showConfirmDialog(String title, String content, String positiveText, String negativeText,
                           MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative,
                           boolean cancelable);

    /**
     * With autoDismiss false the dialog stays open until the callback dismisses it; an empty input
     * still reaches onInput.
     */
    void showInputTextDialog(String title, String content, int inputType, boolean autoDismiss, String hint, String prefill,
                             String positiveText, String negativeText, MaterialDialog.InputCallback onInput,
                             MaterialDialog.SingleButtonCallback onNegative, boolean cancelable);

    void hideKeyboard();

    /**
     * True when all are granted; otherwise they are requested and the result comes back through
     * onRequestPermissionsResult with requestCode.
     */
    boolean checkAndRequestPermissions(int requestCode, String[] permissions);
}
