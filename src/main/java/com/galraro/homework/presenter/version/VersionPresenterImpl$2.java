/*
 * Handles the home book-list request from VersionPresenterImpl.loadBooks. A success passes the
 * page to onBooks; a failure shows the error as a short toast and then calls onBooks with null, so
 * the home list is still built, holding only its add item.
 */
package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;
import android.widget.Toast;
import com.galraro.homework.BangbangApplication;

class VersionPresenterImpl$2 extends RequestHook {
    final VersionPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{773, 774, 775, 776, 777});
    }

    VersionPresenterImpl$2(VersionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(BookListBean body) {
        presenter.onBooks(body);
    }

    @Override
    public void onSuccess(Object body) {
        onSuccess((BookListBean) body);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(BangbangApplication.getInstance(), error, Toast.LENGTH_SHORT).show();
        presenter.onBooks((BookListBean) null);
    }
}
