/*
 * Receives the token returned by the first request in submit() and starts the cover upload with
 * it, chaining to UploadCIPFragment$1 with flag true and that token.
 */
package com.galraro.homework.fragment.upload;

import com.ali.fixHelper;
import com.galraro.homework.callback.StringCallback;

class UploadCIPFragment$2 implements StringCallback {
    final UploadCIPFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3689, 1});
    }

    UploadCIPFragment$2(UploadCIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
        fragment.upload(true, result, new UploadCIPFragment$1(fragment, true, result));
    }
}
