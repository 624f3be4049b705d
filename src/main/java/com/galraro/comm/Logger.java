/*
 * Static wrappers over android.util.Log at info, debug and error levels. String.valueOf logs a
 * null message as "null", but logException needs a non-null throwable.
 */
package com.galraro.comm;

import android.util.Log;

/**
 * Log helper.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
