package com.galraro.homework.presenter;

/**
 * Presenter 加载回调接口
 */
public interface LoadCallback<T> {

    void a(T data);

    void ak();

    void al();

    /**
     * The only member taking a String; the other argument-taking member takes T.
     */
    void e(String msg);
}
