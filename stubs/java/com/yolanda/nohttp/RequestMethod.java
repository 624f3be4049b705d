package com.yolanda.nohttp;

/** Stand-in for NoHttp's request methods. */
public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD
}
