package com.galraro.homework.fragment.upload;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.WebRequestCallback;

/**
 * Keeps a strong reference to the fragment, so a pending request holding this callback keeps the
 * fragment reachable until it lets the callback go.
 */
class UploadCIPFragment$3 extends WebRequestCallback {
    final UploadCIPFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3605, 3606, 3607, 3608, 3609, 3610, 3611});
    }

    UploadCIPFragment$3(UploadCIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void a();

    public native void a(BBObject result);

    @Override
    public native void a(Object result);

    @Override
    public native void b();

    @Override
    public native void b(String message);

    @Override
    public native void c(int value);

    @Override
    public native void d();
}
