/*
 * Adds an answer count to LoadCallback; AnswerPresenterImpl$1 reports it before the loaded or
 * empty call.
 */
package com.galraro.homework.presenter.answer;

import com.galraro.homework.presenter.LoadCallback;

/**
 * 答案回调接口
 */
public interface AnswerCallback<T> extends LoadCallback<T> {

    void onAnswerCount(int count);
}
