/*
 * Closes the owning page when the title bar's back view is clicked; BaseFragment.setupTitleBar
 * attaches it to the view with id comm_title_left.
 */
package com.galraro.homework.fragment;

import android.view.View;

import com.ali.fixHelper;

class BaseFragment$1 implements View.OnClickListener {
    /**
     * The page this listener pops; set once by the constructor.
     */
    final BaseFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{3163, 1});
    }

    @Override
    public void onClick(View v) {
        fragment.popToBack();
    }

    BaseFragment$1(BaseFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
