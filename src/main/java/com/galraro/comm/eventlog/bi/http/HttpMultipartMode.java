/*
 * Names two multipart modes: STRICT and BROWSER_COMPATIBLE.
 */
package com.galraro.comm.eventlog.bi.http;

public enum HttpMultipartMode {
    STRICT, BROWSER_COMPATIBLE
}
