/*
 * Handles the response to UserPresenterImpl.execute, the version request: a VersionBean goes to
 * the presenter's LoadCallback through onLoaded, and an error goes to onLoadError.
 * VersionPresenterImpl.checkVersion builds a UserPresenterImpl around VersionPresenterImpl$1, so
 * in that path the result ends in that class's version comparison.
 */
package com.galraro.homework.presenter.user;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.VersionBean;

class UserPresenterImpl$5 extends RequestHook {
    final UserPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{115, 116, 117, 118, 119});
    }

    UserPresenterImpl$5(UserPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(VersionBean result) {
        UserPresenterImpl.callbackOf(presenter).onLoaded(result);
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((VersionBean) result);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String error) {
        UserPresenterImpl.callbackOf(presenter).onLoadError(error);
    }
}
