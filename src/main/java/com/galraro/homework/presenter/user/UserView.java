package com.galraro.homework.presenter.user;

import com.galraro.homework.presenter.ActionCallback;

public interface UserView extends ActionCallback {

    void a(String name);

    /**
     * The two-argument overload; a(null) still resolves to the one-argument a(name).
     */
    void a(String name, String password);

    void b();

    void b(String msg);
}
