package com.galraro.comm.web.core;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.i;

import java.util.Map;

/**
 * A request with its params, its hook and the bean class its reply is read into.
 */
public abstract class BaseHttpRequest<T> extends i<T> {

    private final RequestHook requestHook;
    private Class<?> dataType;

    public BaseHttpRequest(String url, RequestMethod method, Map<String, String> params, RequestHook requestHook) {
        super(url, method);
        this.requestHook = requestHook;
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                add(param.getKey(), param.getValue());
            }
        }
    }

    public BaseHttpRequest(String url, Map<String, String> header, Map<String, String> params, RequestCallback callback) {
        this(url, RequestMethod.POST, params, callback);
        if (header != null) {
            for (Map.Entry<String, String> h : header.entrySet()) {
                addHeader(h.getKey(), h.getValue());
            }
        }
    }

    public RequestHook getRequestHook() {
        return requestHook;
    }

    public Class<?> getDataType() {
        return dataType;
    }

    public BaseHttpRequest<T> setDataType(Class<?> dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * Whether the address is https, served with the certificate kept in the app.
     */
    public abstract boolean isHttps();

    public boolean isCertificateLocalKeystore() {
        return isHttps();
    }
}
