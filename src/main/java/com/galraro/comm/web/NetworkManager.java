/*
 * Static entry point for running BaseHttpRequest objects on one shared, lazily created executor.
 * init must run first with the Application. It passes the library its settings, a CookieManager
 * over DiskCookieStore.INSTANCE that accepts all cookies, and a CookieListener that logs cookie
 * changes. execute applies the SSL setup when a request asks for the local keystore, attaches a
 * fresh HttpResponse and calls the request hook's onStart. It then queues the request with its
 * what id and returns the response without waiting.
 */
package com.galraro.comm.web;

import android.app.Application;

import com.ali.fixHelper;
import com.galraro.comm.Logger;
import com.galraro.comm.web.core.BaseHttpRequest;
import com.galraro.comm.web.core.HttpResponse;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.comm.web.ssl.SslUtil;
import com.yolanda.nohttp.cookie.DiskCookieStore;
import com.yolanda.nohttp.l;
import com.yolanda.nohttp.m;
import com.yolanda.nohttp.rest.i;
import com.yolanda.nohttp.rest.k;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Random;

import javax.net.ssl.SSLContext;

/**
 * 网络模块统一入口，该控制器负责初始化网络网络库，共享请求资源
 */
public class NetworkManager {
    private static k executor;
    private static SSLContext sslContext;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Seeded with a fixed value, so the ids drawn by execute(BaseHttpRequest) follow the same
     * series in every run and can repeat.
     */
    private static Random random = new Random(2147483647L);

    public static HttpResponse execute(int what, BaseHttpRequest baseHttpRequest){
        if (baseHttpRequest.isCertificateLocalKeystore()) {
            Logger.log("sampleco_req", baseHttpRequest.e() + " certificateLocalKeystore is true");
            // configureSsl needs the request as an i; a request that is not one throws
            // ClassCastException here.
            configureSsl((i) baseHttpRequest);
        }
        HttpResponse httpResponse = new HttpResponse();
        baseHttpRequest.a(httpResponse);

        RequestHook requestHook = baseHttpRequest.getRequestHook();
        if (requestHook != null) {
            requestHook.onStart(baseHttpRequest.e());
        }

        getExecutor().a(what, baseHttpRequest, requestHook);
        return httpResponse;
    }

    public static HttpResponse execute(BaseHttpRequest baseHttpRequest){
        return execute(random.nextInt(), baseHttpRequest);
    }

    public  static void init(Application application, boolean isDebugMode) {
        m.a(application);
        m.c(15000);
        m.d(15000);
        m.b(true);
        m.a(new CookieManager(DiskCookieStore.INSTANCE, CookiePolicy.ACCEPT_ALL));
        l.a("NoHttp_Request");
        l.a(isDebugMode);
        m.a(true);
        getCookieStore2().setCookieStoreListener(new CookieListener());
    }

    private static void configureSsl(i<?> request) {
        request.a(getSslContext().getSocketFactory());
        request.a(SslUtil.hostnameVerifier);
    }

    private static DiskCookieStore getCookieStore2() {
        // Throws ClassCastException if the returned cookie store is not a DiskCookieStore.
        return (DiskCookieStore) m.e().getCookieStore();
    }

    private static k getExecutor() {
        if (executor == null) {
            synchronized (NetworkManager.class) {
                if (executor == null) {
                    executor = m.a();
                }
            }
        }
        return executor;
    }

    /**
     * 返回SSLContext
     */
    private static SSLContext getSslContext() {
        // If createSslContext returns null, the field stays null and each later call tries again.
        // configureSsl then fails with NullPointerException on getSocketFactory.
        if (sslContext == null) {
            synchronized (NetworkManager.class) {
                if (sslContext == null) {
                    sslContext = SslUtil.createSslContext();
                }
            }
        }
        return sslContext;
    }

    public static class CookieListener implements com.yolanda.nohttp.cookie.d {
        static {
            fixHelper.fixfunc(new int[]{1595, 1596});
        }

        /**
         * Logs the URI and cookie name at debug level, as removed here and as saved in a.
         */
        @Override
        public void b(URI uri, HttpCookie httpCookie) {
            Logger.debug("sampleco_req", "cookie removed " + uri + " " + httpCookie.getName());
        }

        @Override
        public void a(URI uri, HttpCookie httpCookie) {
            Logger.debug("sampleco_req", "cookie saved " + uri + " " + httpCookie.getName());
        }
    }
}
