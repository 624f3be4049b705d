package com.galraro.homework.presenter.book;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;

class BookPresenterImpl$1 extends RequestHook {
    final BookPresenterImpl presenter;
    /**
     * Final and set by the constructor, so this hook stays tied to the page it was created with.
     */
    final int page;

    static {
        fixHelper.fixfunc(new int[]{189, 190, 191, 192, 193});
    }

    BookPresenterImpl$1(BookPresenterImpl presenter, int page) {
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
