package com.galraro.homework.presenter.section;

import com.galraro.homework.presenter.LoadCallback;

/**
 * Section 监听器接口
 */
public interface SectionListener<T> extends LoadCallback<T> {

    void showListLoading();

    void hideLoading();

    void showRetry();

    /**
     * Takes the same T as the inherited onLoaded(T).
     */
    void onSectionData(T info);
}
