package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

class UserPresenterImpl$4 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{98, 99, 100, 101, 102});
    }

    UserPresenterImpl$4(UserPresenterImpl presenter) {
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
