package com.galraro.homework.presenter.book;

import com.ali.fixHelper;

/**
 * 书籍 Presenter 实现类
 */
public class BookPresenterImpl implements BookPresenter {

    // ========== 成员变量 ==========
    private boolean loaded = false;
    private BookView view;
    private BookNavigator navigator;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{3737, 3738, 3739, 3740, 3741, 3742});
    }

    // ========== 构造方法 ==========
    public BookPresenterImpl(BookView view) {
        this.view = view;
    }

    /**
     * Leaves view null. new BookPresenterImpl(null) won't compile without a cast, because both
     * constructors match it.
     */
    public BookPresenterImpl(BookNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Package-private static read of the private view field; returns null when built with the
     * navigator constructor.
     */
    static BookView access$500(BookPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * Likewise returns null when built with the view constructor.
     */
    static BookNavigator access$600(BookPresenterImpl presenter) {
        return presenter.navigator;
    }

    @Override
    public native void a();

    @Override
    public native void a(int current, int total);

    @Override
    public native void a(String title);

    @Override
    public native void b(String msg);

    public native boolean b();

    public native boolean c();
}
