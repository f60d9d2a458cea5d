package com.dralero.electricox.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's Unix timestamps (seconds, sent as text).
 */
public class DateUtil {

    /**
     * Formats a timestamp in seconds with the pattern, or "yyyy-MM-dd HH:mm:ss" when the pattern is
     * null or empty; e.g. "0" gives "1970-01-01 08:00:00" in China time. Non-numeric text throws
     * NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return format(seconds, format);
    }

    /**
     * Formats a timestamp in seconds with the pattern, or "yyyy-MM-dd" when the pattern is null or
     * empty. Non-numeric text throws NumberFormatException.
     */
    public static String timeStampDate(String seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        return format(seconds, format);
    }

    private static String format(String seconds, String format) {
        long millis = Long.parseLong(seconds.trim()) * 1000;
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }
}
