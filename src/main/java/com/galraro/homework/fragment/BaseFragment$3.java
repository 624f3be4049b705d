/*
 * A dialog click listener bound to one BaseFragment, which it keeps in its fragment field so
 * onClick can reach that page.
 */
package com.galraro.homework.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class BaseFragment$3 implements android.content.DialogInterface.OnClickListener {
    /**
     * The page this listener acts on; set once by the constructor.
     */
    final BaseFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{3137, 1});
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

    BaseFragment$3(BaseFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
