/*
 * Watches the barcode field and strips every non-digit. Once exactly 13 digits remain, it reports
 * the input event, sets an OK result with the digits under PageParam.SEARCH_ISBN_CODE, and pops
 * the fragment.
 */
package com.galraro.homework.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;

class BarcodeInputWatcher implements TextWatcher {
    final BarcodeFragment fragment;

    /** An EAN-13 code has 13 digits. */
    static final int BARCODE_LENGTH = 13;

    static {
        fixHelper.fixfunc(new int[]{1852, 1853, 1854});
    }

    BarcodeInputWatcher(BarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = editable.toString().replaceAll("\\D", "");
        // Replacing the text fires afterTextChanged again with the cleaned digits, so this pass
        // returns and the next pass does the length check. For example, pasting 978-7 leaves 9787
        // for the second pass.
        if (!digits.equals(editable.toString())) {
            editable.replace(0, editable.length(), digits);
            return;
        }
        // Only exactly 13 digits count. With 12 the screen waits for more input, and a paste of 14
        // digits stays on screen with no result.
        if (digits.length() == BARCODE_LENGTH) {
            EventConfig.onEvent(EventConfig.SEARCH_BARCODE_INPUT_CLICK);
            fragment.setFragmentResult(Activity.RESULT_OK, new Intent().putExtra(PageParam.SEARCH_ISBN_CODE, digits));
            fragment.popToBack();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }
}
