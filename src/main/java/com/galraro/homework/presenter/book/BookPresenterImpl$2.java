/*
 * Handles the response to BookPresenterImpl.collect, keeping the book id as key. The returned
 * BBObject goes to the view's onSuccess, the same method that receives book-list pages, so the
 * view gets both kinds of body through one call; finish and failure become onFinish and onError.
 */
package com.galraro.homework.presenter.book;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

class BookPresenterImpl$2 extends RequestHook {
    final BookPresenterImpl presenter;
    final String key;

    static {
        fixHelper.fixfunc(new int[]{104, 105, 106, 107, 108});
    }

    BookPresenterImpl$2(BookPresenterImpl presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onBegin() {
    }

    public void onSuccess(BBObject body) {
        BookPresenterImpl.viewOf(presenter).onSuccess(body);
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
