package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.model.UserProfile;
import com.galraro.comm.web.core.RequestHook;

class UserPresenterImpl$2 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{768, 769, 770, 771, 772});
    }

    UserPresenterImpl$2(UserPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void a();

    public native void a(UserProfile result);

    @Override
    public native void a(Object result);

    @Override
    public native void b();

    @Override
    public native void b(String msg);
}
