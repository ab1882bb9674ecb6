package com.renrofen.android.common.util;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.Locale;

public class PhoneUtil {
    /**
     * "+82 10-1234-5678" in "KR" gives "010-1234-5678". A number that can't be formatted is
     * returned as it is.
     */
    public static String convertToLocalFormat(String countryCode, String number) {
        return formatLocalPhoneNumber(countryCode, number);
    }

    /**
     * Formats number by the conventions of countryIso (either case).
     */
    public static String formatLocalPhoneNumber(String countryIso, String number) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(countryIso)) {
            return number;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, countryIso.toUpperCase(Locale.US));
        return formatted != null ? formatted : number;
    }
}
