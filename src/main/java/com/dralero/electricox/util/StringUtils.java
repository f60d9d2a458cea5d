package com.dralero.electricox.util;

/**
 * Text emptiness checks.
 */
public class StringUtils {

    /** True for null or "". Whitespace counts as text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
