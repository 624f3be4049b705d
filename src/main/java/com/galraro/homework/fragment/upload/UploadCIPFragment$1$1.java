/*
 * Final link of the CIP upload chain: it takes the address of the uploaded CIP picture and submits
 * the book with the ISBN argument and the cover address stored earlier by setCover.
 */
package com.galraro.homework.fragment.upload;

import com.ali.fixHelper;
import com.galraro.homework.callback.StringCallback;
import com.galraro.homework.config.PageParam;

class UploadCIPFragment$1$1 implements StringCallback {
    final UploadCIPFragment$1 callback;

    static {
        fixHelper.fixfunc(new int[]{2801, 1});
    }

    UploadCIPFragment$1$1(UploadCIPFragment$1 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        UploadCIPFragment fragment = callback.fragment;
        fragment.submitBook(fragment.getArguments().getString(PageParam.BOOK_ISBN), fragment.coverUrl, result);
    }
}
