/*
 * Requests the answers of one book and hands them, through the AnswerPresenterImpl$1 hook, to the
 * AnswerCallback given at construction. The hook reads the callback through callbackOf and sets
 * the loaded flag through setLoaded on any success, so isLoaded stays false until one arrives,
 * failures included.
 */
package com.galraro.homework.presenter.answer;

import com.ali.fixHelper;
import com.galraro.homework.model.AnswerListBean;
import com.galraro.homework.request.ApiRequest;
import com.yolanda.nohttp.RequestMethod;
import java.util.HashMap;
import java.util.Map;

/**
 * 答案 Presenter 实现类
 */
public class AnswerPresenterImpl implements AnswerView {

    private boolean loaded = false;

    private AnswerCallback callback;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{827, 828, 829});
    }

    public AnswerPresenterImpl(AnswerCallback callback) {
        this.callback = callback;
    }

    /**
     * Package-level accessor so the hook, a separate top-level class, can reach the private
     * callback.
     */
    static AnswerCallback callbackOf(AnswerPresenterImpl presenter) {
        return presenter.callback;
    }

    @Override
    public native void execute();

    @Override
    public void loadAnswers(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", bookId);
        ApiRequest.execute("url_10014", RequestMethod.GET, params, AnswerListBean.class, new AnswerPresenterImpl$1(this));
    }

    public boolean isLoaded() {
        return loaded;
    }

    void setLoaded() {
        loaded = true;
    }
}
