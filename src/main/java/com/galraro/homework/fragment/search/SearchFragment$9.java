package com.galraro.homework.fragment.search;

import android.view.animation.Animation;

import com.ali.fixHelper;
import android.view.View;

/**
 * Animation listener for the filter panel's slide-out. The panel and mask stay visible while the
 * panel slides up and are set GONE only when the animation ends, so the slide can be seen.
 * hideFilters starts this animation only when the panel is visible.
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
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.searchFilterLayout.setVisibility(View.GONE);
        fragment.maskView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
