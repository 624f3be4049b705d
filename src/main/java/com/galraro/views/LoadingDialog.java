/*
 * Shows a cancelable loading dialog whose message is always the shared loading string and whose
 * content is at least a fixed dimension wide. The width is read in the constructor and the layout
 * is inflated in onCreate. The dialog registers itself as its own show and cancel listener, and
 * both callbacks only write debug log lines.
 */
package com.galraro.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.galraro.comm.CommRes;
import android.view.LayoutInflater;
import com.galraro.comm.Logger;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnShowListener {

    private TextView messageView;
    private int minWidth = 0;
    private View rootView;

    static {
        fixHelper.fixfunc(new int[]{1170, 1171, 1172, 1173, 1174});
    }

    public LoadingDialog(Context context){
        super(context, true, (DialogInterface.OnCancelListener) null);
        // getDimensionPixelSize converts the dimension into whole pixels for the current screen
        // density, which is the unit setMinimumWidth expects.
        minWidth = context.getResources().getDimensionPixelSize(CommRes.CommDimenRes.dp200);
    }

    private void updateViews() {
        rootView.setMinimumWidth(minWidth);
        messageView.setText(CommRes.CommStringRes.comm_loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(getContext()).inflate(CommRes.CommLayoutRes.comm_loading_dialog, null);
        setContentView(rootView);
        messageView = rootView.findViewById(CommRes.CommIdRes.comm_loading_message);
        setOnShowListener(this);
        setOnCancelListener(this);
        updateViews();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Logger.debug("LoadingDialog", "show");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Logger.debug("LoadingDialog", "cancel");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
