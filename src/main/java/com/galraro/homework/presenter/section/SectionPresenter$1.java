package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;

class SectionPresenter$1 extends RequestHook {
    final SectionPresenter presenter;
    /**
     * Final and set by the constructor, so this hook stays tied to the page it was created with.
     */
    final int page;

    static {
        fixHelper.fixfunc(new int[]{1738, 1739, 1740, 1741, 1742});
    }

    SectionPresenter$1(SectionPresenter presenter, int page) {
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
