/*
 * Static helpers over a Context: the app's version name, a check that several permissions are all
 * granted, and the device's country code.
 */
package com.renrofen.android.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import timber.log.Timber;

public class AndroidUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            // An unknown package gives an empty string, not null.
            return "";
        }
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first permission not granted; an empty array gives true.
                return false;
            }
        }
        return true;
    }

    /**
     * ISO country code in upper case ("KR"): the SIM's, else the network's, else the locale's.
     */
    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service both lookups are skipped and the locale decides.
        String iso = tm != null ? tm.getSimCountryIso() : null;
        if (TextUtils.isEmpty(iso) && tm != null) {
            iso = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the upper-casing the same whatever the device language.
        return iso.toUpperCase(Locale.US);
    }
}
