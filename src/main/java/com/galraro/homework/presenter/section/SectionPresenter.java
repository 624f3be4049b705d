package com.galraro.homework.presenter.section;

import com.ali.fixHelper;

/**
 * 章节 Presenter 实现类
 * 数据回调通过 SectionListener 接口实现
 */
public class SectionPresenter implements SectionView {

    // ========== 成员变量 ==========
    private boolean loaded = false;

    /**
     * Raw SectionListener, so onSectionData and a accept any Object without a compile-time check.
     */
    private SectionListener listener;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{2857, 2858, 2859, 2860, 2861});
    }

    // ========== 构造方法 ==========
    public SectionPresenter(SectionListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private static read of the private listener field.
     */
    static SectionListener access$500(SectionPresenter presenter) {
        return presenter.listener;
    }

    @Override
    public native void a();

    @Override
    public native void a(String pageNo, int count, int pageSize);

    @Override
    public native void a(String sectionId, int page, int totalPage, String title, String author, String content);

    public native boolean b();

    public native void c();
}
