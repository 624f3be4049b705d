/*
 * Handles the choice made in the list dialog built by PickerFragment.showContent. Item 0 starts
 * the camera path, which first needs the camera permission; any other index opens Matisse to pick
 * one image, and the result returns to PickerFragment.onActivityResult under requestCodeSix.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;
import com.galraro.views.CommListDialog;
import android.Manifest;
import com.galraro.homework.image.MatisseImageEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * 选择项
 */
class PickerFragment$1 implements CommListDialog.ItemSelectListener {
    /**
     * The picker page that owns the dialog and receives the results.
     */
    final PickerFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{95, 1});
    }

    @Override
    public void onItemSelected(int index) {
        // Index 0 matches the first item, upload_camera, in showContent; changing that item order
        // changes which path runs.
        if (index == 0) {
            new RxPermissions(fragment.getActivity()).request(Manifest.permission.CAMERA).subscribe(new PickerFragment$2(fragment));
        } else {
            // maxSelectable(1) means onActivityResult only ever needs the first returned URI.
            Matisse.from(fragment).choose(MimeType.ofImage()).maxSelectable(1)
                    .imageEngine(new MatisseImageEngine()).forResult(fragment.requestCodeSix);
        }
    }

    PickerFragment$1(PickerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
