/*
 * Turns its implementers into thin proxies: an implementer supplies only host(), and each default
 * method passes its arguments unchanged to that HSBaseActivity. Because fragments and list rows
 * implement it, they share the host's toasts, its single progress dialog and its dialogs.
 */
package com.torrimex.personalityrouter.android.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrofen.android.common.mvvm.MvvmView;

/**
 * MvvmView of a fragment or a list row: each call goes to the activity that hosts it.
 */
public interface HostedMvvmView extends MvvmView {

    /**
     * Called on each forwarded call, so it must resolve to a live HSBaseActivity at that moment.
     */
    HSBaseActivity host();

    @Override
    default void toast(int resId) {
        host().toast(resId);
    }

    @Override
    default void toast(String msg) {
        host().toast(msg);
    }

    @Override
    default void showProgressBar(int resId) {
        // Uses the host's one progress dialog, so showing it here replaces any progress dialog the
        // activity or another fragment is showing.
        host().showProgressBar(resId);
    }

    @Override
    default void hideProgressBar() {
        host().hideProgressBar();
    }

    @Override
    default void onApiFailed(Throwable throwable, boolean finish) {
        host().onApiFailed(throwable, finish);
    }

    @Override
    default void showConfirmDialog(String title, String content, String positiveText, String negativeText,
                                   MaterialDialog.SingleButtonCallback onPositive,
                                   MaterialDialog.SingleButtonCallback onNegative, boolean cancelable) {
        host().showConfirmDialog(title, content, positiveText, negativeText, onPositive, onNegative, cancelable);
    }

    @Override
    default void showInputTextDialog(String title, String content, int inputType, boolean autoDismiss, String hint,
                                     String prefill, String positiveText, String negativeText,
                                     MaterialDialog.InputCallback onInput,
                                     MaterialDialog.SingleButtonCallback onNegative, boolean cancelable) {
        host().showInputTextDialog(title, content, inputType, autoDismiss, hint, prefill, positiveText, negativeText,
                onInput, onNegative, cancelable);
    }

    @Override
    default void hideKeyboard() {
        host().hideKeyboard();
    }

    @Override
    default boolean checkAndRequestPermissions(int requestCode, String[] permissions) {
        // A request made through this default belongs to the activity, so its result goes to the
        // host's view model, not the implementer's. HSBaseFragment overrides this method.
        return host().checkAndRequestPermissions(requestCode, permissions);
    }
}
