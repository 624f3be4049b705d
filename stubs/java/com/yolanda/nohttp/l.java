package com.yolanda.nohttp;

/** Stand-in for NoHttp's logger: a tag (a) and a debug switch (a). */
public class l {
    static String tag = "NoHttp";
    static boolean debug;

    public static void a(String tag) {
        l.tag = tag;
    }

    public static void a(boolean debug) {
        l.debug = debug;
    }

    static void log(String msg) {
        if (debug) {
            System.out.println(tag + ": " + msg);
        }
    }
}
