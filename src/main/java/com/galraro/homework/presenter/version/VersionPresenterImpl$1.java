/*
 * Adapts the raw LoadCallback that UserPresenterImpl reports to into the version check of
 * VersionPresenterImpl. The incoming Object is cast to VersionBean and forwarded only when a
 * callback exists and the version is higher than the running application's version code; empty and
 * retry are ignored, and errors are only logged.
 */
package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.comm.Logger;
import com.galraro.homework.BangbangApplication;

/**
 * Implements raw LoadCallback, so onLoaded(Object) is the override and onLoaded(VersionBean) is a
 * separate overload.
 */
class VersionPresenterImpl$1 implements LoadCallback {
    final VersionPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{636, 637, 638, 639, 640});
    }

    VersionPresenterImpl$1(VersionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void onLoaded(VersionBean result) {
        VersionCallback callback = VersionPresenterImpl.callbackOf(presenter);
        // Example: a server version of 12 against an installed 11 calls onVersion, while 11
        // against 11 calls nothing.
        if (callback != null && result.getVersion() > BangbangApplication.getInstance().getVersionCode()) {
            callback.onVersion(result);
        }
    }

    @Override
    public void onLoaded(Object result) {
        onLoaded((VersionBean) result);
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void onLoadRetry() {

    }

    @Override
    public void onLoadError(String msg) {
        Logger.log("VersionPresenter", "version check failed: " + msg);
    }
}
