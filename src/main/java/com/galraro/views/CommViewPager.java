package com.galraro.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ali.fixHelper;

/**
 * ViewPager whose touch interception is its own override; both constructors pass their
 * arguments to the parent unchanged.
 */
public class CommViewPager extends ViewPager {
    static {
        fixHelper.fixfunc(new int[]{1469, 1});
    }

    public CommViewPager(Context context) {
        super(context);
    }

    public CommViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
