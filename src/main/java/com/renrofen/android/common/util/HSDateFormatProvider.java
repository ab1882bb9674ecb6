package com.renrofen.android.common.util;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.DateFormat;

/**
 * Shared formatters in the default locale. The DateFormats are not thread safe: use them on the
 * main thread.
 */
public class HSDateFormatProvider {
    public static final DateFormat DF_DATE_MEDIUM = DateFormat.getDateInstance(DateFormat.MEDIUM);
    public static final DateFormat DF_TIME_MEDIUM_01 = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
    public static final DateTimeFormatter DTF_DATE_TIME_SHORT = DateTimeFormat.shortDateTime();
}
