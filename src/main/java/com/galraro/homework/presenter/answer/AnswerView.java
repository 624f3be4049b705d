package com.galraro.homework.presenter.answer;

import com.galraro.homework.presenter.ActionCallback;

public interface AnswerView extends ActionCallback {
    /**
     * Adds a String overload beside the inherited no-argument a().
     */
    void a(String text);
}
