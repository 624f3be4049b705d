package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;

class SectionPresenter$2 extends RequestHook {
    final SectionPresenter presenter;
    final int page;

    static {
        // Runs once at class initialisation, before any of the five native methods below can be
        // called.
        fixHelper.fixfunc(new int[]{1829, 1830, 1831, 1832, 1833});
    }

    SectionPresenter$2(SectionPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public native void a();

    public native void a(BookListBean body);

    @Override
    public native void a(Object body);

    @Override
    public native void b();

    @Override
    public native void b(String error);
}
