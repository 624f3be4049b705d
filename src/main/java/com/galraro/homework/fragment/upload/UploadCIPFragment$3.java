/*
 * Handles the reply to submitBook's request. On success it hides the loading view, shows a toast,
 * returns RESULT_OK to the page that opened this fragment and closes it. A failure message goes to
 * onUploadFailed instead.
 */
package com.galraro.homework.fragment.upload;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.comm.web.core.WebRequestCallback;
import android.app.Activity;
import com.galraro.homework.R;

class UploadCIPFragment$3 extends WebRequestCallback {
    final UploadCIPFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3605, 3606, 3607, 3608, 3609, 3610, 3611});
    }

    UploadCIPFragment$3(UploadCIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(BBObject result) {
        fragment.setLoadingVisible(false);
        fragment.showToast(fragment.getString(R.string.upload_done));
        fragment.setFragmentResult(Activity.RESULT_OK, null);
        fragment.popToBack();
    }

    /**
     * The generic overload casts the result to BBObject, which matches the data type submitBook
     * sets on its request.
     */
    @Override
    public void onSuccess(Object result) {
        onSuccess((BBObject) result);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String message) {
        fragment.onUploadFailed(message);
    }

    @Override
    public native void onProgress(int value);

    @Override
    public native void onCancel();
}
