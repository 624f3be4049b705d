package com.galraro.comm.web.core;

import com.galraro.comm.Logger;
import com.yolanda.nohttp.b.DownloadListener;

/**
 * Listener of a file download: onBegin, onProgress, onDownloaded with the file's path, onFailure
 * with its message, onCancel.
 */
public abstract class RequestListener implements DownloadListener {

    public void onStart(String url) {
        Logger.debug("sampleco_req", "download " + url);
    }
}
