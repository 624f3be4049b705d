package com.yolanda.nohttp.b;

/**
 * Stand-in for NoHttp's download listener: a() started, a(progress, bytes) progress in percent,
 * b(path) finished, c(message) failed, b() cancelled.
 */
public interface DownloadListener {
    void a();

    void a(int progress, long current);

    void b(String filePath);

    void c(String message);

    void b();
}
