/*
 * Shows a confirm-style dialog with a title, a message and positive and negative buttons, built
 * from a shared layout. The setters store text and listeners in fields. Once onCreate has looked
 * up the views, updateViews copies those values onto them, so the setters work both before and
 * after the dialog is created. Button taps go through onClick to the stored DialogInterface
 * listener, and the dialog then closes only if autoDismiss is set.
 */
package com.galraro.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import com.galraro.comm.CommRes;

@SuppressLint("InflateParams")
public class CommAlertDialog extends Dialog implements View.OnClickListener{

    private String title;
    private String message;
    private boolean cancelable = false;
    private boolean autoDismiss = false;
    private boolean showTitle = true;
    private TextView titleView;
    private TextView messageView;
    private View contentView;
    private FrameLayout container;
    private Button positiveButton;
    private android.content.DialogInterface.OnClickListener positiveListener;
    private Button negativeButton;
    private android.content.DialogInterface.OnClickListener negativeListener;
    private Context appContext;

    static {
        fixHelper.fixfunc(new int[]{1079, 1080, 1081, 1082, 1083, 1084, 1085, 1086, 1087, 1088});
    }

    public CommAlertDialog(Context context, String title, String message,
                           boolean cancelable) {
        // The parent is built as cancelable with no cancel listener. The cancelable flag passed to
        // this constructor is applied later, in onCreate, through setCancelable.
        super(context, true, (DialogInterface.OnCancelListener) null);
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        appContext = context.getApplicationContext();
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Does nothing until onCreate has found the views, so setters called earlier only store their
     * values and the call in onCreate applies them. The title is hidden when it is null, and the
     * negative button shows only when a negative listener is set. For example, with a null title
     * and no negative listener, only the message and the positive button remain visible.
     */
    private void updateViews() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(showTitle && title != null ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        negativeButton.setVisibility(negativeListener == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike the other setters, this one does not call updateViews. The listener is read only when
     * the positive button is tapped.
     */
    public void setPositiveListener(android.content.DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(android.content.DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        updateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(CommRes.CommLayoutRes.comm_alert_dialog, null);
        setContentView(contentView);
        titleView = contentView.findViewById(CommRes.CommIdRes.comm_alert_title);
        messageView = contentView.findViewById(CommRes.CommIdRes.comm_alert_message);
        positiveButton = contentView.findViewById(CommRes.CommIdRes.comm_alert_positive);
        negativeButton = contentView.findViewById(CommRes.CommIdRes.comm_alert_negative);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // Runs after super.onCreate, so the flag given to this class's constructor replaces the
        // cancelable value passed to the parent.
        setCancelable(cancelable);
        updateViews();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Tapping a button that has no listener does nothing here, but the dialog still closes
        // below when autoDismiss is set.
        if (v == positiveButton && positiveListener != null) {
            positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        } else if (v == negativeButton && negativeListener != null) {
            negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        if (autoDismiss) {
            dismiss();
        }
    }

    public void setTitleText(String title) {
        this.title = title;
        updateViews();
    }

    public void setMessageText(String message) {
        this.message = message;
        updateViews();
    }
}
