package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.presenter.LoadCallback;

/**
 * Implements raw LoadCallback, so a(Object) is the override and a(VersionBean) is a separate
 * overload.
 */
class VersionPresenterImpl$1 implements LoadCallback {
    final VersionPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{636, 637, 638, 639, 640});
    }

    VersionPresenterImpl$1(VersionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public native void a(VersionBean result);

    @Override
    public native void a(Object result);

    @Override
    public native void ak();

    @Override
    public native void al();

    @Override
    public native void e(String msg);
}
