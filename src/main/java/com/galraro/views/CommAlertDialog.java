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

@SuppressLint("InflateParams")
public class CommAlertDialog extends Dialog implements View.OnClickListener{

    private String title;
    private String message;
    /**
     * Defaults: not cancelable, no auto-dismiss, title shown. The constructor overrides only
     * cancelable.
     */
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

    /**
     * cancelable is only stored here. The parent is always built as cancelable with no cancel
     * listener.
     */
    public CommAlertDialog(Context context, String title, String message,
                           boolean cancelable) {
        super(context, true, null);
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        // Keeps the application context, which outlives the window context this dialog is attached
        // to.
        appContext = context.getApplicationContext();
    }

    public native void a(boolean autoDismiss);

    private native void a();

    public native void a(android.content.DialogInterface.OnClickListener positiveListener);

    public native void b(android.content.DialogInterface.OnClickListener negativeListener);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void show();

    @Override
    public native void onDetachedFromWindow();

    @Override
    public native void onClick(View v);

    public native void a(String title);

    public native void b(String message);
}
