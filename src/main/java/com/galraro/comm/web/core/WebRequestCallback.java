package com.galraro.comm.web.core;

/**
 * Request callback of the pages' web requests.
 */
public abstract class WebRequestCallback extends RequestCallback {
}
