package com.galraro.homework.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

public class TipDialog extends android.support.v4.app.DialogFragment{

    private View rootView;

    static {
        fixHelper.fixfunc(new int[]{2862, 2863, 2864});
    }

    /**
     * Takes no arguments and attaches no Bundle, so nothing distinguishes one instance from
     * another at creation.
     */
    public static TipDialog newInstance() {
        TipDialog tipDialog = new TipDialog();
        return tipDialog;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onStart();
}
