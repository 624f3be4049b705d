package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.homework.model.BookListBean;

/**
 * 版本 Presenter 实现类
 */
public class VersionPresenterImpl implements VersionView {

    private boolean loaded = false;

    private VersionCallback callback;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{1568, 1569, 1570, 1571, 1572, 1573, 1574, 1575});
    }

    public VersionPresenterImpl(VersionCallback callback) {
        this.callback = callback;
    }

    /**
     * Gives the same result as the public constructor; callback is stored as given, null included.
     */
    public static VersionPresenterImpl create(VersionCallback callback) {
        return new VersionPresenterImpl(callback);
    }

    /**
     * Package-private static read of the private callback field.
     */
    static VersionCallback access$500(VersionPresenterImpl presenter) {
        return presenter.callback;
    }

    @Override
    public native void a();

    /**
     * Takes a BookListBean, not the VersionBean that VersionCallback.onVersion receives.
     */
    public native void a(BookListBean body);

    public native boolean b();

    public native void c();

    public native void d();

    public native void e();

    public native void f();

    public native void g();
}
