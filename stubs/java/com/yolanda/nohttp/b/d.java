package com.yolanda.nohttp.b;

import com.yolanda.nohttp.Connection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for NoHttp's download queue: a(what, request, listener) fetches the file on a worker
 * thread into the request's folder and reports to the listener on the main looper.
 */
public class d {
    private final ExecutorService pool;

    public d(int threads) {
        pool = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "nohttp-download");
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * The what argument is unused and the request's range flag is ignored: each download starts
     * from byte zero, whereas NoHttp resumes a partial file when range is set.
     */
    public void a(int what, e request, DownloadListener listener) {
        pool.execute(() -> {
            File file = new File(request.dir, request.fileName);
            try {
                file.getParentFile().mkdirs();
                if (request.deleteOld) {
                    file.delete();
                }
                HttpURLConnection c = Connection.open(request);
                if (c.getResponseCode() >= 400) {
                    throw new java.io.IOException("HTTP " + c.getResponseCode());
                }
                Connection.post(listener::onBegin);
                long total = c.getContentLengthLong();
                long done = 0;
                int last = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if (request.isCancelled()) {
                            Connection.post(listener::onCancel);
                            return;
                        }
                        out.write(buf, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            long current = done;
                            Connection.post(() -> listener.onProgress(progress, current));
                        }
                    }
                }
                Connection.post(() -> listener.onDownloaded(file.getAbsolutePath()));
            } catch (Exception ex) {
                String msg = ex.getMessage() == null ? ex.toString() : ex.getMessage();
                Connection.post(() -> listener.onFailure(msg));
            }
        });
    }
}
