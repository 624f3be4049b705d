package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

class UserPresenterImpl$1 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        // Runs once at class initialisation, before any of the five native methods below can be
        // called.
        fixHelper.fixfunc(new int[]{740, 741, 742, 743, 744});
    }

    UserPresenterImpl$1(UserPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void a();

    public native void a(BBObject body);

    @Override
    public native void a(Object body);

    @Override
    public native void b();

    @Override
    public native void b(String error);
}
