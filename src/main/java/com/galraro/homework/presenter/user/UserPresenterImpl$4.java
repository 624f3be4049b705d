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
    public void a() {

    }

    public void a(BBObject body) {
        UserPresenterImpl.access$500(presenter).a(body);
    }

    @Override
    public void a(Object body) {
        a((BBObject) body);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(String error) {
        UserPresenterImpl.access$500(presenter).e(error);
    }
}
