/*
 * Positive button of the exit confirmation in UserFragment; it asks the page's presenter to log
 * out.
 */
package com.galraro.homework.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class UserFragment$1 implements android.content.DialogInterface.OnClickListener {
    /**
     * The user page whose presenter is called.
     */
    final UserFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{1928, 1});
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Goes through presenterOf because the presenter field is private.
        UserFragment.presenterOf(fragment).logout();
    }

    UserFragment$1(UserFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
