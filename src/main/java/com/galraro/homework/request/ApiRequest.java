/*
 * An HTTP request whose constructors add timestamp and sign headers. Its reply handler parses the
 * body as JSON into a BBObject type and accepts the reply only when isSuccess is true. execute
 * builds the full URL from a key, sets the reply type, and runs the request through
 * NetworkManager.
 */
package com.galraro.homework.request;

import com.ali.fixHelper;
import com.galraro.comm.web.core.BaseHttpRequest;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.comm.web.core.RequestCallback;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.g;

import java.util.Map;
import com.alibaba.fastjson.JSON;
import com.galraro.comm.Logger;
import com.galraro.comm.model.BBObject;
import com.galraro.urls.UrlConfig;
import java.nio.charset.StandardCharsets;
import com.galraro.comm.web.NetworkManager;
import com.galraro.comm.web.core.HttpResponse;

public class ApiRequest extends BaseHttpRequest<Object> {

    static {
        fixHelper.fixfunc(new int[]{762, 763, 764, 765});
    }

    public ApiRequest(String url, RequestMethod method, Map<String, String> params, RequestHook requestHook) {
        super(url, method, params, requestHook);
        // A() runs after super because it calls addHeader and e() on the base request.
        A();
    }

    public ApiRequest(String url, Map<String, String> params, RequestHook requestHook) {
        this(url, RequestMethod.GET, params, requestHook);
    }

    public ApiRequest(String url, Map<String, String> header, Map<String, String> params, RequestCallback callback) {
        super(url, header, params, callback);
        A();
    }

    @Override
    public Object a(g response, byte[] bytes) {
        String body = new String(bytes, StandardCharsets.UTF_8);
        Logger.debug("sampleco_req", e() + " -> " + body);
        // With no data type set, the body is read as a plain BBObject. The cast on the next line
        // requires any type that is set to be a BBObject subtype.
        Class<?> dataType = getDataType() == null ? BBObject.class : getDataType();
        BBObject result = (BBObject) JSON.parseObject(body, dataType);
        // A null parse result is turned into an exception. So is a reply whose isSuccess is false,
        // which uses the reply's msg as the exception message.
        if (result == null) {
            throw new IllegalStateException("empty reply");
        }
        if (!result.isSuccess()) {
            throw new IllegalStateException(result.getMsg());
        }
        return result;
    }

    @Override
    public boolean isHttps() {
        return e().startsWith("https:");
    }

    private void A() {
        // The same timestamp goes into the timestamp header and into signUrl, so the two headers
        // agree on one instant.
        long timestamp = System.currentTimeMillis();
        addHeader("timestamp", String.valueOf(timestamp));
        addHeader("sign", UrlConfig.signUrl(timestamp, e()));
    }

    private native String a(Class dataType, String url);

    /**
     * Sends a request to the API key's address; its reply is read into dataType.
     */
    public static HttpResponse execute(String key, RequestMethod method, Map<String, String> params, Class<?> dataType, RequestHook requestHook) {
        // The constructor signs the request when it is created, which is before setDataType and
        // execute.
        ApiRequest request = new ApiRequest(UrlConfig.getFullUrl(key), method, params, requestHook);
        request.setDataType(dataType);
        return NetworkManager.execute(request);
    }
}
