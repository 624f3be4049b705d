package com.galraro.homework.request;

import com.ali.fixHelper;
import com.galraro.comm.web.core.BaseHttpRequest;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.comm.web.core.RequestCallback;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.g;

import java.util.Map;

public class ApiRequest extends BaseHttpRequest<Object> {

    static {
        fixHelper.fixfunc(new int[]{762, 763, 764, 765});
    }

    /**
     * A() runs only after the super constructor returns, so it sees whatever BaseHttpRequest has
     * already set.
     */
    public ApiRequest(String url, RequestMethod method, Map<String, String> params, RequestHook requestHook) {
        super(url, method, params, requestHook);
        A();
    }

    /**
     * Defaults the method to GET; other methods need the constructor that takes a RequestMethod.
     */
    public ApiRequest(String url, Map<String, String> params, RequestHook requestHook) {
        this(url, RequestMethod.GET, params, requestHook);
    }

    /**
     * As in the first constructor, A() runs after super, on every construction path.
     */
    public ApiRequest(String url, Map<String, String> header, Map<String, String> params, RequestCallback callback) {
        super(url, header, params, callback);
        A();
    }

    @Override
    public native Object a(g response, byte[] bytes);

    @Override
    public native boolean b();

    private native void A();

    private native String a(Class dataType, String url);
}
