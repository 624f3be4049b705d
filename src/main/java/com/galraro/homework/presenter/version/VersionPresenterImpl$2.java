package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;

class VersionPresenterImpl$2 extends RequestHook {
    final VersionPresenterImpl presenter;

    static {
        // Runs once at class initialisation, before any of the five native methods below can be
        // called.
        fixHelper.fixfunc(new int[]{773, 774, 775, 776, 777});
    }

    VersionPresenterImpl$2(VersionPresenterImpl presenter) {
        this.presenter = presenter;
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
