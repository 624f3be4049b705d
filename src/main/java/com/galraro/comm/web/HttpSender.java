/*
 * Queues file downloads on one lazily created shared queue and returns at once with the
 * HttpResponse attached to the request. The listener, if any, gets onStart with the URL before the
 * request is queued. The three-argument form passes resume as true.
 */
package com.galraro.comm.web;

import com.galraro.comm.web.core.HttpResponse;
import com.galraro.comm.web.core.RequestListener;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.b.d;
import com.yolanda.nohttp.b.e;
import com.yolanda.nohttp.m;

import java.io.File;

public class HttpSender {
    private static d requestQueue = null;

    public static HttpResponse downloadFile(String path, String fileName, RequestListener listener) {
        return downloadFile(path, fileName, true, listener);
    }

    public static HttpResponse downloadFile(String path, String fileName, boolean resume, RequestListener listener) {
        File file = new File(fileName);
        // The target folder is the parent of fileName; a bare name with no folder gives null here.
        String dir = file.getParent();
        e req = m.a(path, RequestMethod.GET, dir, file.getName(), resume, true);

        HttpResponse httpResponse = new HttpResponse();
        req.a(httpResponse);

        if (listener != null) {
            listener.onStart(path);
        }

        getRequestQueue().a(0, req, listener);
        return httpResponse;
    }

    private static d getRequestQueue() {
        // Double-checked locking creates the queue once and reuses it for every later download.
        if (requestQueue == null) {
            synchronized (HttpSender.class) {
                if (requestQueue == null) {
                    requestQueue = m.b(2);
                }
            }
        }
        return requestQueue;
    }
}
