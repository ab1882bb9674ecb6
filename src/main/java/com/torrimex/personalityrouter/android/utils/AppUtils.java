/*
 * Helpers shared by screens: a SHA-256 digest of a password string, and two dialogs for failed
 * server calls. handleServerError parses the response into an error, logs it as JSON, maps known
 * error messages to localized text and shows a titled dialog; handleNetworkFailException shows a
 * fixed connection-error dialog. In both, finish decides whether pressing OK closes the calling
 * activity. The lazily created singleton holds no state.
 */
package com.torrimex.personalityrouter.android.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torrimex.personalityrouter.android.R;
import com.torrimex.personalityrouter.android.api.HSError;
import com.torrimex.personalityrouter.android.di.modules.ApiModule;
import com.renrofen.android.common.util.GsonUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Response;

import timber.log.Timber;

public class AppUtils {

    private static AppUtils instance;

    private AppUtils() {}

    /**
     * Created on the first call and returned on every later call.
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * Returns the 32-byte SHA-256 digest of the string's bytes in the platform default charset, or
     * null if the algorithm is unavailable.
     */
    public static byte[] getHash(String password) {
        byte[] hashedPw = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            md.reset();
            hashedPw = md.digest(password.getBytes());
        } catch (NoSuchAlgorithmException e1) {
            Timber.e(e1);
        }
        return hashedPw;
    }

    public static void handleServerError(Activity context, Response response,
                                         boolean finish) {
        HSError error = ApiModule.parseError(response);
        // A logging failure is caught and printed, so it never stops the dialog from showing.
        try {
            Timber.e("error=" + GsonUtil.getInstance().getGson().toJson(error));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title is the raw error field; the toString content is only a starting value, since
        // every branch below overwrites it.
        String dialogTitle = error.error;
        String dialogContent = error.toString();

        // Built up front but attached only when finish is true; it closes the activity that showed
        // the dialog.
        MaterialDialog.SingleButtonCallback onOkFinishListener = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                context.finish();
            }
        };

        // Branches are tested in order and the first match wins; error.message is dereferenced
        // here, so it must be non-null. Four codes share the unauthorized text: both token errors
        // and the two not-owner errors.
        if (error.message.equals("TokenInvalid")) {
            dialogContent = context.getString(R.string.pr_err_unauthorized);
        } else if (error.message.equals("TokenExpired")) {
            dialogContent = context.getString(R.string.pr_err_unauthorized);
        } else if (error.message.equals("USER_EMAIL_ALREADY_IN_USE")) {
            dialogContent = context.getString(R.string.pr_err_email_exists);
        } else if (error.message.equals("USER_INVALID_PASSWORD")) {
            dialogContent = context.getString(R.string.pr_err_invalid_password);
        } else if ("Bad credentials".equals(error.error_description) || error.message.equals("Bad credentials")) {
            dialogContent = context.getString(R.string.pr_err_invalid_password);
        } else if ("User not found".equals(error.error_description)) {
            dialogContent = context.getString(R.string.pr_err_email_does_not_exist);
        } else if (error.message.equals("USER_NOT_FOUND_BY_EMAIL")) {
            dialogContent = context.getString(R.string.pr_err_email_does_not_exist);
        } else if (error.message.equals("USER_NOT_FOUND_BY_PHONE")) {
            dialogContent = context.getString(R.string.pr_err_phone_does_not_exist);
        } else if (error.message.equals("USER_DOES_NOT_HAVE_PHONE")) {
            dialogContent = context.getString(R.string.pr_err_share_personality_without_phone);
        } else if (error.message.equals("FILE_SIZE_ZERO")) {
            dialogContent = context.getString(R.string.pr_err_invalid_file);
        } else if (error.message.equals("FEED_NOT_OWNER")) {
            dialogContent = context.getString(R.string.pr_err_unauthorized);
        } else if (error.message.equals("FEED_NOT_FOUND")) {
            dialogContent = context.getString(R.string.pr_err_feed_not_found);
        } else if (error.message.equals("MESSAGE_TO_USER_NOT_FOUND")) {
            dialogContent = context.getString(R.string.hs_err_to_user_not_found);
        } else if (error.message.equals("MESSAGE_NOT_OWNER")) {
            dialogContent = context.getString(R.string.pr_err_unauthorized);
        } else if (error.message.equals("CHAT_ROOM_NOT_ATTENDEE")) {
            dialogContent = context.getString(R.string.hs_err_not_chat_room_attendee);
        } else if (error.message.equals("COUNSELING_CENTER_NOT_FOUND")) {
            dialogContent = context.getString(R.string.pr_counseling_center_not_found);
        } else if (error.message.equals("COUNSELING_CENTER_REVIEW_ALREADY")) {
            dialogContent = context.getString(R.string.pr_counseling_center_review_already);
        } else {
            // Any unlisted message shows the generic unknown-error text, e.g. message "X" with no
            // matching description.
            dialogContent = context.getString(R.string.pr_err_unknown);
        }

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context)
                .title(dialogTitle)
                .content(dialogContent)
                .positiveText(R.string.pr_ok);
        // Without finish, OK only closes the dialog and the activity stays open.
        if (finish) {
            dialogBuilder.onPositive(onOkFinishListener);
        }
        dialogBuilder.show();
    }

    /**
     * Unlike the server dialog, cancelable(false) blocks dismissal by back or outside taps, so OK
     * is the only way out; its title is a fixed English string.
     */
    public static void handleNetworkFailException(Activity context, boolean finish) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context)
                .title("Connection error")
                .content(context.getString(R.string.pr_err_server_unavailable))
                .cancelable(false)
                .positiveText(R.string.pr_ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        // The OK handler is always attached and checks finish itself, so with
                        // finish false OK only dismisses.
                        if (finish) {
                            context.finish();
                        }
                    }
                });

        dialogBuilder.show();
    }
}
