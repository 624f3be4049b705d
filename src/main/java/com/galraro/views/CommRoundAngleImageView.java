/*
 * An ImageView that clips its drawing to a rounded rectangle inset by spaceSize. The two-argument
 * constructor reads the radius and inset from styled attributes. A radius left unset there is
 * replaced once on first draw, and a radius of 0 draws without clipping.
 */
package com.galraro.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galraro.comm.CommRes;

public class CommRoundAngleImageView extends ImageView {
    private Context context;
    private float radius = 0;
    private float spaceSize = 0;


    /**
     * This constructor reads no attributes, so radius stays 0 and drawing is never clipped.
     */
    public CommRoundAngleImageView(Context context) {
        super(context);
    }

    public CommRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context.getApplicationContext();
        TypedArray array = this.context.obtainStyledAttributes(attrs,
                CommRes.styleable.CommRoundAngleImageView);
        // -1 marks an unset radius so that draw can replace it; an explicit 0 is kept and turns
        // rounding off.
        radius = array.getDimension(CommRes.styleable.CommRoundAngleImageView_drawableRadius, -1);
        spaceSize = array.getDimension(CommRes.styleable.CommRoundAngleImageView_spaceSize,0);
        setScaleType(ScaleType.CENTER_CROP);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    public void draw(Canvas canvas) {
        // The replacement is stored, so the density lookup happens only once; at density 3 the
        // radius becomes 18 px.
        if (radius == -1) {
            // default radius of 6dp
            radius = 6 * context.getResources().getDisplayMetrics().density;
        }
        // Without a drawable nothing is drawn at all, not even the background.
        if (getDrawable() == null) {
            return;
        }
        if (radius == 0) {
            super.draw(canvas);
            return;
        }
        drawRound(canvas);
    }

    public void setSpaceSize(float spaceSize) {
        this.spaceSize = spaceSize;
    }

    // clips the drawing to a rounded rectangle inset by spaceSize
    private void drawRound(Canvas canvas) {
        Path path = new Path();
        // For example, a 100 x 100 view with spaceSize 4 clips to 4..96 on both axes. save and
        // restore keep the clip from reaching later drawing on the same canvas.
        RectF rect = new RectF(spaceSize, spaceSize, getWidth() - spaceSize, getHeight() - spaceSize);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
