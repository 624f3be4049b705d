/*
 * Sizes the layout from the screen width alone and ignores the sizes the parent offers. It
 * therefore always measures as a card taller than it is wide, whatever its container.
 */
package com.galraro.homework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

    /**
     * The width is divided by this to get the height, e.g. 756 / 0.85 ≈ 889 px.
     */
    private float ratio = 0.85f;
    private float alpha = 0.0f;

    public MyLinearLayout(Context context) {
        super(context);
        init();
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height follows the computed width through the fixed ratio
        super.onMeasure(MeasureSpec.makeMeasureSpec(computeWidth(getContext()), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (computeWidth(getContext()) / ratio), MeasureSpec.EXACTLY));
    }

    // 70% of the screen width
    private int computeWidth(Context context) {
        // Integer division runs before the multiply, so a 1080 px screen gives 108 * 7 = 756, and
        // any remainder under 10 px is dropped first.
        return context.getResources().getDisplayMetrics().widthPixels/10*7;
    }
}
