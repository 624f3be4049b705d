package com.galraro.comm.web.core;

import com.galraro.comm.Logger;
import com.yolanda.nohttp.rest.OnResponseListener;

/**
 * Hook of one API request, called on the main thread: a() start, a(body) the parsed reply,
 * b(error) failure with its message, b() finish.
 */
public abstract class RequestHook implements OnResponseListener<Object> {

    public void onStart(String url) {
        Logger.debug("sampleco_req", "request " + url);
    }
}
