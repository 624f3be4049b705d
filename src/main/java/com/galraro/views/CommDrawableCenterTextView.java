/*
 * A TextView that centers its left drawable and its text as one block by shifting the canvas
 * before the normal draw.
 */
package com.galraro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class CommDrawableCenterTextView extends TextView {

    public CommDrawableCenterTextView(Context context) {
        super(context);
    }

    public CommDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces only the left drawable and keeps the other three. setCompoundDrawables uses the
     * drawable's existing bounds, so the caller has to set them first.
     */
    public void setLeftDrawable(Drawable lefts) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(lefts, drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // shift the canvas so that the left drawable and the text are centered together
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = 0;
            drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // Shifts by half the free width. For example, width 300, text 100, drawable 24 and
            // padding 8 give a body of 132 and a shift of 84 px.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
