/*
 * Runs after the cover upload; when flag is true it stores the cover address together with the
 * token in value, then uploads the CIP picture with that same token and passes its address to
 * UploadCIPFragment$1$1.
 */
package com.galraro.homework.fragment.upload;

import com.ali.fixHelper;
import com.galraro.homework.callback.StringCallback;

class UploadCIPFragment$1 implements StringCallback {
    final UploadCIPFragment fragment;
    final boolean flag;
    final String value;

    static {
        fixHelper.fixfunc(new int[]{3715, 1});
    }

    UploadCIPFragment$1(UploadCIPFragment fragment, boolean flag, String value) {
        this.fragment = fragment;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public void onResult(String result) {
        if (flag) {
            fragment.setCover(result, value);
            fragment.upload(false, value, new UploadCIPFragment$1$1(this));
        }
    }
}
