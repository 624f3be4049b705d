/*
 * Handles the response to UserPresenterImpl.login: the UserProfile body goes to the presenter's
 * LoadCallback through onLoaded, and a failure message goes to onLoadError. Because that callback
 * is raw, the profile arrives through the same onLoaded as the other user responses.
 */
package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.model.UserProfile;
import com.galraro.comm.web.core.RequestHook;

class UserPresenterImpl$2 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{768, 769, 770, 771, 772});
    }

    UserPresenterImpl$2(UserPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(UserProfile result) {
        UserPresenterImpl.callbackOf(presenter).onLoaded(result);
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((UserProfile) result);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String msg) {
        UserPresenterImpl.callbackOf(presenter).onLoadError(msg);
    }
}
