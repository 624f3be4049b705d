package com.yolanda.nohttp.rest;

/** Stand-in for NoHttp's response listener: begin, success, failure, finish. */
public interface OnResponseListener<T> {
    void onBegin();

    void onSuccess(T result);

    void onFailure(String error);

    void onFinish();
}
