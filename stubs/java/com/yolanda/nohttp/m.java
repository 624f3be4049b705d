package com.yolanda.nohttp;

import android.app.Application;

import com.yolanda.nohttp.b.d;
import com.yolanda.nohttp.b.e;
import com.yolanda.nohttp.rest.k;

import java.net.CookieManager;

/**
 * Stand-in for NoHttp's entry point: settings (init, timeouts, cookies) and the factories of the
 * request and download queues. Requests run with HttpURLConnection.
 */
public class m {
    static Application application;
    static int connectTimeout = 10000;
    static int readTimeout = 10000;
    static CookieManager cookieManager = new CookieManager();

    public static void a(Application app) {
        application = app;
    }

    public static void c(int millis) {
        connectTimeout = millis;
    }

    public static void d(int millis) {
        readTimeout = millis;
    }

    /** Accepted for the caller's sake; redirects are always followed. */
    public static void b(boolean followRedirects) {
    }

    /** Accepted for the caller's sake; every request runs on a worker thread. */
    public static void a(boolean enabled) {
    }

    public static void a(CookieManager manager) {
        cookieManager = manager;
    }

    public static CookieManager e() {
        return cookieManager;
    }

    public static k a() {
        return new k(3);
    }

    public static d b(int threads) {
        return new d(threads);
    }

    public static e a(String url, RequestMethod method, String dir, String fileName, boolean range, boolean deleteOld) {
        return new e(url, method, dir, fileName, range, deleteOld);
    }
}
