/*
 * Posted from BarcodeFragment.onCreateView, it gives the barcode field focus and asks the input
 * method to show the soft keyboard.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class BarcodeRunnable implements Runnable {
    final BarcodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1735, 1});
    }

    BarcodeRunnable(BarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The field is null once the view has been unbound, so a run after the screen has closed
        // does nothing.
        if (fragment.barcodeInputEdit != null) {
            fragment.barcodeInputEdit.requestFocus();
            InputMethodManager input = (InputMethodManager) fragment.barcodeInputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.showSoftInput(fragment.barcodeInputEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
