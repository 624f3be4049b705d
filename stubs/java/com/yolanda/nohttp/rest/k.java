/*
 * Runs each request on a daemon thread pool and parses the body there; onBegin, then onSuccess or
 * onFailure (status 400 and above) and onFinish go through Connection.post, and cancellation skips
 * only the result callback.
 */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Connection;
import com.yolanda.nohttp.g;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for NoHttp's request queue: a(what, request, listener) runs the request on a worker
 * thread and reports to the listener on the main looper.
 */
public class k {
    private final ExecutorService pool;

    public k(int threads) {
        pool = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "nohttp-request");
            t.setDaemon(true);
            return t;
        });
    }

    public <T> void a(int what, i<T> request, OnResponseListener<T> listener) {
        Connection.post(listener::onBegin);
        pool.execute(() -> {
            String error;
            try {
                HttpURLConnection c = Connection.open(request);
                g headers = new g(c.getResponseCode(), c.getHeaderFields());
                byte[] body = Connection.body(c);
                if (c.getResponseCode() < 400) {
                    T result = request.a(headers, body);
                    Connection.post(() -> {
                        if (!request.isCancelled()) {
                            listener.onSuccess(result);
                        }
                        listener.onFinish();
                    });
                    return;
                }
                error = "HTTP " + c.getResponseCode();
            } catch (Exception e) {
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            String message = error;
            Connection.post(() -> {
                if (!request.isCancelled()) {
                    listener.onFailure(message);
                }
                listener.onFinish();
            });
        });
    }
}
