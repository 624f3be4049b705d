package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;
import android.widget.Toast;
import com.galraro.homework.BangbangApplication;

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
    public void a() {

    }

    public void a(BookListBean body) {
        presenter.a(body);
    }

    @Override
    public void a(Object body) {
        a((BookListBean) body);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(String error) {
        Toast.makeText(BangbangApplication.getInstance(), error, Toast.LENGTH_SHORT).show();
        presenter.a((BookListBean) null);
    }
}
