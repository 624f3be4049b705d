/*
 * Positive button of the dialog shown when the camera permission is denied; it opens this app's
 * system settings page so the user can grant the permission there.
 */
package com.galraro.homework.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PickerFragment$2$1 implements android.content.DialogInterface.OnClickListener {
    /**
     * The permission observer that showed the dialog; the page is reached through it.
     */
    final PickerFragment$2 observer;

    static
    {
        fixHelper.fixfunc(new int[]{1071, 1});
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent comes from BaseFragment.createAppSettingsIntent and is built with the page's
        // activity as context.
        observer.fragment.startActivity(BaseFragment.createAppSettingsIntent(observer.fragment.getActivity()));
    }

    PickerFragment$2$1(PickerFragment$2 observer)
    {
        super();
        this.observer = observer;
    }
}
