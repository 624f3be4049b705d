package com.galraro.homework.presenter.book;

import com.galraro.homework.presenter.DataCallback;

/**
 * 书籍视图接口
 */
public interface BookView<T> extends DataCallback<T> {
    // 空接口，所有方法继承自 DataCallback
}
