package com.galraro.homework.presenter.answer;

import com.galraro.homework.presenter.ActionCallback;

public interface AnswerView extends ActionCallback {
    /**
     * Loads the answers of one book.
     */
    void loadAnswers(String bookId);
}
