package com.galraro.homework.fragment;

import com.ali.fixHelper;

class BarcodeRunnable implements Runnable {
    /**
     * Keeps the fragment reachable for as long as this runnable is held.
     */
    final BarcodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1735, 1});
    }

    BarcodeRunnable(BarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
