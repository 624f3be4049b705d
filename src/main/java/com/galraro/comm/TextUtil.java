/*
 * Same test as StringUtils, for any CharSequence: non-null and longer than zero.
 */
package com.galraro.comm;

/**
 * Text helpers.
 */
public class TextUtil {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
