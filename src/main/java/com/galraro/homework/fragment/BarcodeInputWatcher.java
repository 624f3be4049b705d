package com.galraro.homework.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class BarcodeInputWatcher implements TextWatcher {
    /**
     * A strong reference: the fragment stays reachable for as long as this watcher does.
     */
    final BarcodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1852, 1853, 1854});
    }

    BarcodeInputWatcher(BarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence text, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence text, int start, int before, int count);
}
