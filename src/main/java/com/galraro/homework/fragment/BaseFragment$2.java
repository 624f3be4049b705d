/*
 * Dialog click listener that only dismisses the dialog it belongs to; BaseFragment.showDialog uses
 * it as the negative button, so cancelling never runs the caller's positive action.
 */
package com.galraro.homework.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class BaseFragment$2 implements android.content.DialogInterface.OnClickListener {
    /**
     * The page that created the listener, held for the listener's lifetime.
     */
    final BaseFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{3059, 1});
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    BaseFragment$2(BaseFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
