package com.galraro.comm.web.core;

/**
 * A request hook that also hears upload progress (c) and cancellation (d).
 */
public abstract class RequestCallback extends RequestHook {

    public abstract void c(int progress);

    public abstract void d();
}
