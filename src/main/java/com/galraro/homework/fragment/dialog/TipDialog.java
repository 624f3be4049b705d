/*
 * Shows a dialog fragment with no title bar, built from the tip layout. Its OK button dismisses it
 * through TipDialog$1. The window is resized in onStart, after the dialog has been created and its
 * content set. The width is 85% of the screen and the height wraps the content.
 */
package com.galraro.homework.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class TipDialog extends android.support.v4.app.DialogFragment{

    private View rootView;

    static {
        fixHelper.fixfunc(new int[]{2862, 2863, 2864});
    }

    public static TipDialog newInstance() {
        TipDialog tipDialog = new TipDialog();
        return tipDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_tip, container, false);
        rootView.findViewById(R.id.tip_ok_btn).setOnClickListener(new TipDialog$1(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Integer math: on a 1080-pixel-wide screen, 1080 * 85 / 100 = 918 pixels. Multiplying
        // before dividing keeps the percentage from truncating to zero.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 85 / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
