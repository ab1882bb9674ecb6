/*
 * Builds an alert dialog with three checkboxes for push, sound and vibrate, and fills them from
 * PRPreferences when it is constructed. The push box controls the other two: unchecking it greys
 * their labels and disables their boxes. Tapping the sound or vibrate row toggles its box only
 * while that box is enabled. OK writes all three states back to preferences and then notifies the
 * listener. Cancel saves nothing.
 */
package com.torrimex.personalityrouter.android.views.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrimex.personalityrouter.android.PRPreferences;
import com.torrimex.personalityrouter.android.R;
import com.renrofen.android.common.util.UiUtil;

import timber.log.Timber;

public class HSDialogPushSettings extends AlertDialog {

    /** Callback for push setting */
    private final HSPushSettingChangedListener mCallback;
    /**
     * Kept so the push checkbox listener can look up label colours.
     */
    private Context mContext;


    /**
     * These views come from the inflated layout in the constructor and are read later by the
     * listeners and the OK handler.
     */
    private CheckBox cbPush;
    private LinearLayout llPush;

    private TextView tvSound;
    private CheckBox cbSound;
    private LinearLayout llSound;

    private TextView tvVibrate;
    private CheckBox cbVibrate;
    private LinearLayout llVibrate;

    /**
     * Called after OK has written all three settings to preferences.
     */
    public interface HSPushSettingChangedListener {
        void onChanged();
    }

    public HSDialogPushSettings(final Context context, HSPushSettingChangedListener callback) {

        super(context);

        mContext = context;
        // The OK handler calls this without a null check, so a null callback throws when OK is
        // pressed.
        mCallback = callback;

        // ButtonView
        this.setCancelable(true);
        // OK saves all three checked states, including sound and vibrate while their boxes are
        // disabled, so their last values are kept.
        this.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.pr_ok),
                new DialogInterface.OnClickListener() {
                    @SuppressWarnings("NullableProblems")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final PRPreferences pref = PRPreferences.getInstance(getContext());
                        pref.setPushEnable(cbPush.isChecked());
                        pref.setSoundEnable(cbSound.isChecked());
                        pref.setVibrateEnable(cbVibrate.isChecked());
                        // Runs only after all three preferences are written, so the listener can
                        // read the new values.
                        mCallback.onChanged();
                    }
                });
        this.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.pr_cancel),
                new DialogInterface.OnClickListener() {
                    @SuppressWarnings("NullableProblems")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel writes no preferences; the dialog closes with the keyboard
                        // hidden.
                        UiUtil.hideKeyboard((Dialog) dialog);
                    }
                });

        // initialize view
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_push_settings, null);
        cbPush = (CheckBox) view.findViewById(R.id.cb_push);
        llPush = (LinearLayout) view.findViewById(R.id.ll_push);

        tvSound = (TextView) view.findViewById(R.id.tv_sound);
        cbSound = (CheckBox) view.findViewById(R.id.cb_sound);
        llSound = (LinearLayout) view.findViewById(R.id.ll_sound);

        tvVibrate = (TextView) view.findViewById(R.id.tv_vibrate);
        cbVibrate = (CheckBox) view.findViewById(R.id.cb_vibrate);
        llVibrate = (LinearLayout) view.findViewById(R.id.ll_vibrate);

        // Push state sets whether the sound and vibrate rows are usable: Black labels and enabled
        // boxes when checked, Gray and disabled when not.
        cbPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Timber.d("onCheckedChanged isChecked=" + isChecked);
                if (isChecked) {
                    tvSound.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                    cbSound.setEnabled(true);
                    tvVibrate.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
                    cbVibrate.setEnabled(true);
                } else {
                    tvSound.setTextColor(ContextCompat.getColor(mContext, R.color.Gray));
                    cbSound.setEnabled(false);
                    tvVibrate.setTextColor(ContextCompat.getColor(mContext, R.color.Gray));
                    cbVibrate.setEnabled(false);
                }
            }
        });
        // The whole push row is a tap target, and toggle() also fires the checked-change listener
        // above.
        llPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbPush.toggle();
            }
        });

        llSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while push is off, so the stored sound value stays as it is.
                if (cbSound.isEnabled()) {
                    cbSound.toggle();
                }
            }
        });

        llVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbVibrate.isEnabled()) {
                    cbVibrate.toggle();
                }
            }
        });

        // Restore setting;
        final PRPreferences pref = PRPreferences.getInstance(mContext);
        // Sound and vibrate are set before push, so the push listener below only changes their
        // enabled state and never their checked values.
        cbVibrate.setChecked(pref.getVibrateEnable());
        cbSound.setChecked(pref.getSoundEnable());
        // Setting the opposite value and then toggling makes the last change land on the stored
        // value, so the listener always runs with it. Example: stored true gives set false then
        // toggle to true, so the rows are enabled. Stored false gives set true then toggle to
        // false, so the rows are greyed.
        cbPush.setChecked(!pref.getPushEnable());
        cbPush.toggle();

        // The view was inflated with a null parent, so the layout's root layout params are
        // dropped; setView makes it the dialog body.
        setView(view);
    }

}
