package com.galraro.comm.web.core;

/**
 * Handle of a request handed to the network layer, attached to it as its tag.
 */
public class HttpResponse {
}
