package com.galraro.homework.fragment;

import com.ali.fixHelper;
import com.galraro.views.CommListDialog;

/**
 * 选择项
 */
class PickerFragment$1 implements CommListDialog.ItemSelectListener {
    /**
     * List dialog listener. It receives the picked position as an index, not the item text.
     */
    final PickerFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{95, 1});
    }

    @Override
    public native void onItemSelected(int index);

    PickerFragment$1(PickerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
