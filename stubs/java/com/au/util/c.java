package com.au.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's URL table and request signing, whose real table is not available. The
 * base key answers the base URL from the setting "homework.base_url" (default: the API server
 * stand-in on this machine, port from "stub.port"); every other key answers the path "/key".
 */
public class c {
    public static final String BASE_KEY = "url_10004";
    /** Key shared with the API server stand-in, which checks the signature. */
    public static final String SIGN_KEY = "homework-stub-key";
    private static String baseUrl;

    public static void s() {
        baseUrl = System.getProperty("homework.base_url",
                "http://127.0.0.1:" + Integer.getInteger("stub.port", 18931));
    }

    public static String fun_603eba83a976468caecfc29db3869a8f(String key) {
        if (key == null) {
            return null;
        }
        if (BASE_KEY.equals(key)) {
            if (baseUrl == null) {
                s();
            }
            return baseUrl;
        }
        return "/" + key;
    }

    /** HMAC-SHA256 over "ts:url", hex. */
    public static String fun_e6a70f06a15f4b728ce6aee5dadfaddc(long ts, String url) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sum = mac.doFinal((ts + ":" + url).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sum) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
