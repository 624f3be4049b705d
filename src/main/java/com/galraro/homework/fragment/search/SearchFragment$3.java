package com.galraro.homework.fragment.search;

import com.ali.fixHelper;

/**
 * Holds its fragment, so once queued it keeps that fragment reachable until it has run.
 */
class SearchFragment$3 implements Runnable {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2790, 1});
    }

    SearchFragment$3(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
