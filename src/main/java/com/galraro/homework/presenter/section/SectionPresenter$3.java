package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.SectionBean;

class SectionPresenter$3 extends RequestHook {
    final SectionPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{1701, 1702, 1703, 1704, 1705});
    }

    SectionPresenter$3(SectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public native void a();

    public native void a(SectionBean body);

    @Override
    public native void a(Object body);

    @Override
    public native void b();

    @Override
    public native void b(String error);
}
