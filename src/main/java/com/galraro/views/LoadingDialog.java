package com.galraro.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.galraro.comm.CommRes;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnShowListener {

    private TextView messageView;
    private int minWidth = 0;
    private View rootView;

    static {
        fixHelper.fixfunc(new int[]{1170, 1171, 1172, 1173, 1174});
    }

    /**
     * The parent is always cancelable with no cancel listener. This class implements the cancel
     * and show listener interfaces itself.
     */
    public LoadingDialog(Context context){
        super(context, true, null);
        // Read once and already converted to pixels for this device's density.
        minWidth = context.getResources().getDimensionPixelSize(CommRes.CommDimenRes.dp200);
    }

    private native void a();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onShow(DialogInterface dialog);

    @Override
    public native void onCancel(DialogInterface dialog);

    @Override
    public native void onDetachedFromWindow();
}
