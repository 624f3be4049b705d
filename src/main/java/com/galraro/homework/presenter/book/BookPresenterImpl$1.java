/*
 * Handles a book-list page requested by BookPresenterImpl.loadPage, carrying that page number so
 * the result can be judged. A success marks the presenter loaded and sends the body to its
 * BookView, except that a null or empty list on the first page becomes onEmpty; an empty later
 * page still goes to onSuccess. Finish and failure are forwarded to the view as onFinish and
 * onError.
 */
package com.galraro.homework.presenter.book;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.config.PageParam;

class BookPresenterImpl$1 extends RequestHook {
    final BookPresenterImpl presenter;
    final int page;

    static {
        fixHelper.fixfunc(new int[]{189, 190, 191, 192, 193});
    }

    BookPresenterImpl$1(BookPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onBegin() {
    }

    public void onSuccess(BookListBean body) {
        presenter.setLoaded();
        BookView view = BookPresenterImpl.viewOf(presenter);
        if (page == PageParam.PAGE_INDEX && (body.getList() == null || body.getList().isEmpty())) {
            view.onEmpty();
        } else {
            view.onSuccess(body);
        }
    }

    @Override
    public void onSuccess(Object body) {
        onSuccess((BookListBean) body);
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
