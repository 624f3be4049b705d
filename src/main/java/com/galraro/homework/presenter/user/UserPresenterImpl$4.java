/*
 * Handles the response to UserPresenterImpl.sendFeedback: the BBObject body reaches the
 * presenter's LoadCallback as onLoaded, and a failure message arrives as onLoadError. Begin and
 * finish are left empty, as in the other user hooks.
 */
package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

class UserPresenterImpl$4 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{98, 99, 100, 101, 102});
    }

    UserPresenterImpl$4(UserPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(BBObject body) {
        UserPresenterImpl.callbackOf(presenter).onLoaded(body);
    }

    @Override
    public void onSuccess(Object body) {
        onSuccess((BBObject) body);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String error) {
        UserPresenterImpl.callbackOf(presenter).onLoadError(error);
    }
}
