package com.galraro.comm.web.core;

import com.galraro.comm.Logger;
import com.yolanda.nohttp.b.DownloadListener;

/**
 * Listener of a file download: a() started, a(progress, bytes), b(path) finished, c(message)
 * failed, b() cancelled.
 */
public abstract class RequestListener implements DownloadListener {

    public void onStart(String url) {
        Logger.debug("sampleco_req", "download " + url);
    }
}
