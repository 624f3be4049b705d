package com.galraro.comm.web.core;

import com.galraro.comm.Logger;
import com.yolanda.nohttp.rest.OnResponseListener;

/**
 * Hook of one API request, called on the main thread: onBegin, onSuccess with the parsed reply,
 * onFailure with its message, onFinish.
 */
public abstract class RequestHook implements OnResponseListener<Object> {

    public void onStart(String url) {
        Logger.debug("sampleco_req", "request " + url);
    }
}
