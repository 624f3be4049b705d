package com.galraro.homework.presenter.user;

import com.galraro.homework.presenter.ActionCallback;

public interface UserView extends ActionCallback {

    void sendCode(String phone);

    /**
     * Logs in with the phone and the code that sendCode had sent to it.
     */
    void login(String phone, String code);

    void logout();

    void sendFeedback(String content);
}
