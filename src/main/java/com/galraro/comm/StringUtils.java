/*
 * True only for a non-null string of length one or more; spaces count.
 */
package com.galraro.comm;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
