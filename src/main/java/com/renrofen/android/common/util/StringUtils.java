package com.renrofen.android.common.util;

import android.content.Context;
import android.text.format.DateUtils;

public class StringUtils {
    /**
     * Date and time of a millisecond timestamp in the device's locale and format.
     */
    public static String makeDateString(Context context, long time) {
        return DateUtils.formatDateTime(context, time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * "010-1234 5678" gives "01012345678"; null gives "".
     */
    public static String extractOnlyDigit(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }
}
