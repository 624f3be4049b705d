/*
 * Wires BarcodeFragment.barcodeInputEdit to the barcode_input_edit view in the constructor and
 * clears the field again in unbind.
 */
package com.galraro.homework.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class BarcodeFragment_ViewBinding implements Unbinder {

    private BarcodeFragment target;

    static {
        fixHelper.fixfunc(new int[]{2988, 1});
    }

    public BarcodeFragment_ViewBinding(BarcodeFragment target, View view) {
        this.target = target;
        target.barcodeInputEdit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.barcode_input_edit, "field 'barcodeInputEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        BarcodeFragment target = this.target;
        // A second unbind throws, so the fragment must call unbind exactly once per bind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.barcodeInputEdit = null;
    }

}
