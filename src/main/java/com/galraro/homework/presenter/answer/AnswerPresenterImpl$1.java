package com.galraro.homework.presenter.answer;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.AnswerListBean;

class AnswerPresenterImpl$1 extends RequestHook {
    final AnswerPresenterImpl presenter;

    static {
        // Runs once at class initialisation, before any of the five native methods below can be
        // called.
        fixHelper.fixfunc(new int[]{3598, 3599, 3600, 3601, 3602});
    }

    AnswerPresenterImpl$1(AnswerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void a();

    public native void a(AnswerListBean body);

    @Override
    public native void a(Object body);

    @Override
    public native void b();

    @Override
    public native void b(String error);
}
