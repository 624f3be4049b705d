package com.galraro.homework.fragment.search;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Animation listener for the filter panel's slide-in. All three callbacks are empty because
 * toggleFilter already makes the panel and mask visible before it starts the animation.
 */
class SearchFragment$8 implements Animation.AnimationListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2693, 2694, 2695});
    }

    SearchFragment$8(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
