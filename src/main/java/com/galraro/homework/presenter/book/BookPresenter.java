package com.galraro.homework.presenter.book;

import com.galraro.homework.presenter.ActionCallback;

/**
 * 书籍 Presenter 接口
 */
public interface BookPresenter extends ActionCallback {

    void a(int current, int total);

    /**
     * A null literal passed to a selects this overload, the only one-reference-argument form.
     */
    void a(String title);

    void b(String msg);
}
