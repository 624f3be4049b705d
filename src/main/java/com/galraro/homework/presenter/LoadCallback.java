/*
 * Receives loaded data, an empty result or an error message from a presenter's request.
 */
package com.galraro.homework.presenter;

/**
 * Presenter 加载回调接口
 */
public interface LoadCallback<T> {

    void onLoaded(T data);

    void onLoadEmpty();

    void onLoadRetry();

    void onLoadError(String msg);
}
