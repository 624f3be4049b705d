package com.galraro.comm.eventlog.bi;

import com.ali.fixHelper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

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

    public native void a(String fileName);

    public native void b();


    public native long a();
}
