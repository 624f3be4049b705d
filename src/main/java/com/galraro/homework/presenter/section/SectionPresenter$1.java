/*
 * Handles a barcode-search page from SectionPresenter.searchBarcode. On begin it shows the list
 * loading state only for the first page, so later pages load without it; success and failure go to
 * the presenter's deliver and fail with the same page number, and those methods decide the empty,
 * loaded and retry states.
 */
package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.config.PageParam;

class SectionPresenter$1 extends RequestHook {
    final SectionPresenter presenter;
    final int page;

    static {
        fixHelper.fixfunc(new int[]{1738, 1739, 1740, 1741, 1742});
    }

    SectionPresenter$1(SectionPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onBegin() {
        if (page == PageParam.PAGE_INDEX) {
            SectionPresenter.listenerOf(presenter).showListLoading();
        }
    }

    public void onSuccess(BookListBean body) {
        presenter.deliver(page, body);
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
        presenter.fail(page, error);
    }
}
