/*
 * Callback for PickerFragment.scaleAndSave. It receives the saved picture's file path on the main
 * thread and passes it to the page's SelectCallback, if one is set.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;
import com.galraro.homework.callback.StringCallback;

class PickerFragment$3 implements StringCallback {
    /**
     * The page whose listener receives the path.
     */
    final PickerFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{74, 1});
    }

    @Override
    public void onResult(String result) {
        // The listener is read through listenerOf because the field is private; with no listener
        // set, the path is dropped.
        if (PickerFragment.listenerOf(fragment) != null) {
            PickerFragment.listenerOf(fragment).onSelected(result);
        }
    }

    PickerFragment$3(PickerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
