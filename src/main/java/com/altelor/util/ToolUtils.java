package com.altelor.util;

/**
 * Small checks shared by the log senders.
 */
public final class ToolUtils {

    private ToolUtils() {
    }

    /** True for null or a sequence with no characters. */
    public static boolean isEmptyCharSequence(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
