package com.galraro.comm.web.core;

/**
 * A request hook that also hears upload progress and cancellation.
 */
public abstract class RequestCallback extends RequestHook {

    public abstract void onProgress(int progress);

    public abstract void onCancel();
}
