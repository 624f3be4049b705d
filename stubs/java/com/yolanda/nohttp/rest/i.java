package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.g;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for NoHttp's request: url (e()), method, headers, params, files, TLS settings, a tag
 * (a(Object)); subclasses parse the reply (a(headers, body)); throwing there fails the request.
 */
public abstract class i<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Headers, params and files keep one value per name, so adding a name again overwrites it;
     * NoHttp's request keeps every value added under a name.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;
    private Object tag;
    private volatile boolean cancelled;

    public i(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String e() {
        return url;
    }

    public RequestMethod method() {
        return method;
    }

    public void a(Object tag) {
        this.tag = tag;
    }

    public void a(SSLSocketFactory factory) {
        sslSocketFactory = factory;
    }

    public void a(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
    }

    public SSLSocketFactory sslSocketFactory() {
        return sslSocketFactory;
    }

    public HostnameVerifier hostnameVerifier() {
        return hostnameVerifier;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void add(String name, String value) {
        params.put(name, value);
    }

    public void add(String name, File file) {
        files.put(name, file);
    }

    public Map<String, String> headers() {
        return headers;
    }

    public Map<String, String> params() {
        return params;
    }

    public Map<String, File> files() {
        return files;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public abstract T a(g headers, byte[] body) throws Exception;
}
