/*
 * Handles a keyword-search page from SectionPresenter.search and behaves exactly like the barcode
 * hook. Only the first page shows list loading on begin, and the page number travels into deliver
 * or fail so the presenter applies its first-page rules for empty and retry; finish does nothing.
 */
package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.config.PageParam;

class SectionPresenter$2 extends RequestHook {
    final SectionPresenter presenter;
    final int page;

    static {
        fixHelper.fixfunc(new int[]{1829, 1830, 1831, 1832, 1833});
    }

    SectionPresenter$2(SectionPresenter presenter, int page) {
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
