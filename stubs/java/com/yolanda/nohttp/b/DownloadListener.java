package com.yolanda.nohttp.b;

/**
 * Stand-in for NoHttp's download listener: started, progress in percent with the bytes so far,
 * finished with the file's path, failed with a message, cancelled.
 */
public interface DownloadListener {
    void onBegin();

    void onProgress(int progress, long current);

    void onDownloaded(String filePath);

    void onFailure(String message);

    void onCancel();
}
