/*
 * Handles the answer-list response for AnswerPresenterImpl.loadAnswers and forwards it to that
 * presenter's AnswerCallback. On success it marks the presenter loaded, reports how many detail
 * entries came back, then picks the empty or the loaded callback; a failure passes its text to
 * onLoadError. Begin and finish do nothing.
 */
package com.galraro.homework.presenter.answer;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.AnswerListBean;

class AnswerPresenterImpl$1 extends RequestHook {
    final AnswerPresenterImpl presenter;

    static {
        fixHelper.fixfunc(new int[]{3598, 3599, 3600, 3601, 3602});
    }

    AnswerPresenterImpl$1(AnswerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(AnswerListBean body) {
        presenter.setLoaded();
        AnswerCallback callback = AnswerPresenterImpl.callbackOf(presenter);
        // A null detail list counts as zero: null gives onAnswerCount(0) then onLoadEmpty, while
        // three entries give onAnswerCount(3) then onLoaded.
        int count = body.getDetail() == null ? 0 : body.getDetail().size();
        callback.onAnswerCount(count);
        if (count == 0) {
            callback.onLoadEmpty();
        } else {
            callback.onLoaded(body);
        }
    }

    @Override
    public void onSuccess(Object body) {
        onSuccess((AnswerListBean) body);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String error) {
        AnswerPresenterImpl.callbackOf(presenter).onLoadError(error);
    }
}
