package com.galraro.homework.presenter.book;

import com.galraro.homework.presenter.ActionCallback;

/**
 * 书籍 Presenter 接口
 */
public interface BookPresenter extends ActionCallback {

    void loadPage(int page, int limit);

    /**
     * Collects the book for the logged-in user; uncollect undoes it.
     */
    void collect(String bookId);

    void uncollect(String bookId);
}
