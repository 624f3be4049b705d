package com.yolanda.nohttp.rest;

/** Stand-in for NoHttp's response listener: a() start, a(result), b(error) failed, b() finish. */
public interface OnResponseListener<T> {
    void a();

    void a(T result);

    void b(String error);

    void b();
}
