/*
 * Handles the response to UserPresenterImpl.sendCode: a success passes the BBObject body to the
 * presenter's LoadCallback through onLoaded, and a failure passes its message to onLoadError.
 * Begin and finish do nothing, so this hook signals no loading state.
 */
package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.RequestHook;

class UserPresenterImpl$1 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{740, 741, 742, 743, 744});
    }

    UserPresenterImpl$1(UserPresenterImpl presenter) {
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
