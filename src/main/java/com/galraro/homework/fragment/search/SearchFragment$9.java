package com.galraro.homework.fragment.search;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * A second animation listener tied to the same fragment. onAnimationRepeat is called only for
 * animations set to repeat.
 */
class SearchFragment$9 implements Animation.AnimationListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2668, 2669, 2670});
    }

    SearchFragment$9(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
