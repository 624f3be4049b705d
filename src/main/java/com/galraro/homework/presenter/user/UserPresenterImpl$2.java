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
    public void a() {

    }

    public void a(UserProfile result) {
        UserPresenterImpl.access$500(presenter).a(result);
    }

    @Override
    public void a(Object result) {
        a((UserProfile) result);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(String msg) {
        UserPresenterImpl.access$500(presenter).e(msg);
    }
}
