package com.yolanda.nohttp.cookie;

import java.net.HttpCookie;
import java.net.URI;

/** Stand-in for NoHttp's cookie store listener: a(uri, cookie) saved, b(uri, cookie) removed. */
public interface d {
    void a(URI uri, HttpCookie cookie);

    void b(URI uri, HttpCookie cookie);
}
