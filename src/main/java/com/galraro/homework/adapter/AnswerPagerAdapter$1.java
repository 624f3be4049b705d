/*
 * Click listener set on every answer image; it forwards each click to whatever listener the
 * adapter holds at click time and ignores clicks while none is set.
 */
package com.galraro.homework.adapter;

import android.view.View;

import com.ali.fixHelper;

class AnswerPagerAdapter$1 implements View.OnClickListener {
    final AnswerPagerAdapter adapter;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{209, 1});
    }

    AnswerPagerAdapter$1(AnswerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (AnswerPagerAdapter.clickListenerOf(adapter) != null) {
            AnswerPagerAdapter.clickListenerOf(adapter).onClick(v);
        }
    }
}
