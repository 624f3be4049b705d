/*
 * A dialog click listener bound to one UserFragment, which it keeps in its fragment field so
 * onClick can reach that page.
 */
package com.galraro.homework.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class UserFragment$2 implements android.content.DialogInterface.OnClickListener {
    /**
     * The page this listener acts on; set once by the constructor.
     */
    final UserFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{1997, 1});
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

    UserFragment$2(UserFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
