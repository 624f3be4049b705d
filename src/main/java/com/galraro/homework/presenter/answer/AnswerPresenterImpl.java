package com.galraro.homework.presenter.answer;

import com.ali.fixHelper;

/**
 * 答案 Presenter 实现类
 */
public class AnswerPresenterImpl implements AnswerView {

    private boolean loaded = false;

    /**
     * Raw AnswerCallback, so payloads passed through it are not type-checked at compile time.
     */
    private AnswerCallback callback;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{827, 828, 829});
    }

    public AnswerPresenterImpl(AnswerCallback callback) {
        this.callback = callback;
    }

    /**
     * Package-private static read of the private callback field.
     */
    static AnswerCallback access$500(AnswerPresenterImpl presenter) {
        return presenter.callback;
    }

    @Override
    public native void a();

    @Override
    public native void a(String text);

    public native boolean b();
}
