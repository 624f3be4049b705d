/*
 * A white overlay that reports taps to a reload listener, because it registers itself as its own
 * click listener. showLoading, showError and showEmpty only make it visible, and setLoading(false)
 * sets it GONE; the code and msg arguments are not used. Text is shown through a TextView that is
 * added lazily. The context passed in is kept for creating that TextView.
 */
package com.galraro.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressLint(value = {"NewApi"})
public class CommBeatLoadingView extends FrameLayout implements View.OnClickListener {
    private ImageView image;
    private Context context;
    private OnReloadListener reloadListener;
    private TextView contentView;

    public CommBeatLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public CommBeatLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommBeatLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    // Every constructor runs this, so the background, the click handling and the stored context
    // are set before any other method is called.
    private void initView(Context context) {
        this.context = context;
        setBackgroundColor(Color.WHITE);
        setOnClickListener(this);
    }

    public void showLoading() {
        this.setVisibility(VISIBLE);
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
            return;
        }
        hideLoading();
    }

    // GONE rather than INVISIBLE, so the overlay also gives up its layout space.
    private void hideLoading() {
        CommBeatLoadingView.this.setVisibility(GONE);
    }

    public void showError(int code, String msg) {
        this.setVisibility(VISIBLE);
    }

    public void showEmpty(int code, String msg) {
        this.setVisibility(VISIBLE);
    }

    public OnReloadListener getOnReloadListener() {
        return reloadListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @SuppressLint("SetTextI18n")
    public void setContentText(String text) {
        // The TextView is created once to fill the whole view and is reused by later calls.
        // Because it is added last, it draws above any existing children.
        if (contentView == null) {
            contentView = new TextView(context);
            contentView.setGravity(Gravity.CENTER);
            contentView.setTextColor(Color.GRAY);
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        contentView.setText(text);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public interface OnReloadListener {
        void onReload();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are still taken by this clickable view but do nothing.
        if (reloadListener != null) {
            reloadListener.onReload();
        }
    }
}
