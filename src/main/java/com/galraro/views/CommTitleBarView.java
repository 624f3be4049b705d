/*
 * Builds a three-part title bar in code: three white TextViews placed left, centred and right in a
 * RelativeLayout. Each text sends its clicks through this view to one TitleBarClickListener.
 * Before every measure pass, the title's side margins are recomputed from the current widths of
 * the left and right texts, so callers may change those texts at any time through the setters. The
 * left text starts as "<" and the other two start empty.
 */
package com.galraro.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galraro.homework.R;

/**
 * Title bar: back on the left, the title in the middle, an action on the right.
 */
public class CommTitleBarView extends RelativeLayout implements View.OnClickListener {

    public interface TitleBarClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);

        void onCenterClick(View view);
    }

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private TitleBarClickListener listener;

    public CommTitleBarView(Context context) {
        this(context, null);
    }

    public CommTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.theme_gradient));
        leftView = addText(R.id.comm_title_left, ALIGN_PARENT_LEFT, "<");
        titleView = addText(R.id.comm_title_center, CENTER_IN_PARENT, "");
        rightView = addText(R.id.comm_title_right, ALIGN_PARENT_RIGHT, "");
        // a long title loses the middle of its text, so that its end (a page counter) shows
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    /**
     * The title stays centred and clear of the left and right texts: it keeps the width of the
     * wider of the two free on each side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        leftView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        rightView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        // Example: a "<" measuring 40 px and a right text measuring 90 px give margins of 90 px on
        // both sides, so the title stays centred and is ellipsized inside what remains. Measuring
        // with UNSPECIFIED lets each text take its natural width.
        params.leftMargin = params.rightMargin = Math.max(leftView.getMeasuredWidth(), rightView.getMeasuredWidth());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView addText(int id, int rule, String text) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        // This is 12 dp in pixels. At density 2.0 it comes to 24 px on every side, which also
        // enlarges each text's touch area.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(view, params);
        return view;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public void setLeftVisible(boolean visible) {
        // INVISIBLE, unlike GONE, leaves the back text in place, and it is still measured in
        // onMeasure, so the title margins stay the same.
        leftView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setTitleBarClickListener(TitleBarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks that happen before a listener is set are dropped.
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        } else {
            listener.onCenterClick(v);
        }
    }
}
