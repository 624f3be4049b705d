/*
 * Queues full event log paths and drains them on one daemon worker thread at a time, guarded by
 * the running flag. For each path the worker derives the args path and skips names that do not
 * match event_<word>.log and .args. It then calls the callback up to retryCount times and deletes
 * both files after the first call that returns. A pair that fails every try stays on disk but
 * leaves the queue.
 */
package com.galraro.comm.eventlog.bi;

import com.ali.fixHelper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;
import com.galraro.comm.Logger;
import java.io.File;

public class EventFileUploader {
    private static String TAG;
    private static Pattern logFilePattern = null;
    private static Pattern argsFilePattern = null;
    private static AtomicLong lastSequence;

    private EventCallback callback;
    private Thread worker;
    private AtomicBoolean running;
    private ConcurrentLinkedQueue<String> pendingFiles;
    private AtomicInteger attemptCounter;
    private int retryCount;

    /**
     * Hands each full log file and its args file to the callback, trying each pair up to
     * retryCount times.
     */
    public EventFileUploader(EventCallback callback, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
        running = new AtomicBoolean(false);
        pendingFiles = new ConcurrentLinkedQueue<>();
        attemptCounter = new AtomicInteger();
    }

    static {
        fixHelper.fixfunc(new int[]{978, 979, 980});
        initStatics();
    }

    static void initStatics() {
        TAG = "BiEventHandler";
        logFilePattern = Pattern.compile("event_\\w+\\.log");
        argsFilePattern = Pattern.compile("event_\\w+\\.args");
        lastSequence = new AtomicLong(-1L);
    }

    public void addFile(String fileName) {
        pendingFiles.add(fileName);
        startWorker();
    }

    public void startWorker() {
        // Only the caller that flips running from false to true starts a thread. Other callers
        // return, and their file is picked up by the running worker's poll loop.
        if (!running.compareAndSet(false, true)) {
            return;
        }
        worker = new Thread(() -> {
            String logFile;
            while ((logFile = pendingFiles.poll()) != null) {
                String argsFile = logFile.substring(0, logFile.length() - ".log".length()) + ".args";
                if (!logFilePattern.matcher(new File(logFile).getName()).matches()
                        || !argsFilePattern.matcher(new File(argsFile).getName()).matches()) {
                    continue;
                }
                attemptCounter.set(0);
                // With a retryCount of zero or less the callback is never called and both files
                // stay on disk.
                while (attemptCounter.incrementAndGet() <= retryCount) {
                    try {
                        callback.handle(logFile, argsFile);
                        new File(logFile).delete();
                        new File(argsFile).delete();
                        break;
                    } catch (RuntimeException e) {
                        Logger.logException(TAG, e);
                    }
                }
            }
            running.set(false);
            // A file added after the last poll, but before running was cleared, saw the flag still
            // set, so this restart drains it.
            if (!pendingFiles.isEmpty()) {
                startWorker();
            }
        }, TAG);
        worker.setDaemon(true);
        worker.start();
    }


    public long nextSequence() {
        // The counter is static and shared by all instances. It is seeded with the current time in
        // milliseconds on first use only, so a first call at time 1000 returns 1001 and the next
        // returns 1002.
        lastSequence.compareAndSet(-1L, System.currentTimeMillis());
        return lastSequence.incrementAndGet();
    }
}
