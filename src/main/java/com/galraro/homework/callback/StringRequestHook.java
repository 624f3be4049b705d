package com.galraro.homework.callback;

import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

/**
 * Hands the text of a reply (its msg: a token, an address) to a StringCallback; a failure goes to
 * the other callback.
 */
public class StringRequestHook extends RequestHook {

    private final StringCallback callback;
    private final StringCallback failure;

    public StringRequestHook(StringCallback callback, StringCallback failure) {
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onSuccess(Object body) {
        callback.onResult(((BBObject) body).getMsg());
    }

    @Override
    public void onFailure(String error) {
        failure.onResult(error);
    }

    @Override
    public void onFinish() {
    }
}
