/*
 * Typed sink for a request's outcome, lifecycle notices and error text; BookView extends it to
 * receive the book presenter's results.
 */
package com.galraro.homework.presenter;

/**
 * Presenter 数据回调接口
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onStart();

    void onFinish();

    void onEmpty();

    void onRetry();

    void onCancel();

    void onFailure(T data);

    void onError(String msg);
}
