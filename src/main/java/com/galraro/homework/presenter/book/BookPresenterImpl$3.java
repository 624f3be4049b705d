/*
 * Handles the response to BookPresenterImpl.uncollect, keeping the book id as key. A success is
 * reported as the view's onCancel without the body, so the view learns only that the uncollect
 * went through; finish and failure become onFinish and onError, as for collect.
 */
package com.galraro.homework.presenter.book;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

class BookPresenterImpl$3 extends RequestHook {
    final BookPresenterImpl presenter;
    final String key;

    static {
        fixHelper.fixfunc(new int[]{90, 91, 92, 93, 94});
    }

    BookPresenterImpl$3(BookPresenterImpl presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onBegin() {
    }

    public void onSuccess(BBObject body) {
        BookPresenterImpl.viewOf(presenter).onCancel();
    }

    @Override
    public void onSuccess(Object body) {
        onSuccess((BBObject) body);
    }

    @Override
    public void onFinish() {
        BookPresenterImpl.viewOf(presenter).onFinish();
    }

    @Override
    public void onFailure(String error) {
        BookPresenterImpl.viewOf(presenter).onError(error);
    }
}
