/*
 * Holds a SectionCallback given at construction together with a loaded flag. All four methods
 * besides the constructor are declared native, and execute is the one that fulfils ActionCallback.
 */
package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.homework.model.SectionBean;
import com.galraro.homework.presenter.ActionCallback;

/**
 * 章节数据加载管理器
 * 使用 SectionCallback 回调数据
 */
public class SectionLoader implements ActionCallback {

    // ========== 成员变量 ==========
    private boolean loaded = false;
    private SectionCallback callback;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{2796, 2797, 2798, 2799});
    }

    // ========== 构造方法 ==========
    public SectionLoader(SectionCallback callback) {
        this.callback = callback;
    }

    private native SectionBean c();

    private native void d();

    @Override
    public native void execute();

    public native void b();
}
