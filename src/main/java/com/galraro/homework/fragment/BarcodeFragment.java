package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class BarcodeFragment extends TitleBarFragment {

    Unbinder unbinder;
    /**
     * Assigned by BarcodeFragment_ViewBinding from another class, so this field must not be
     * private.
     */
    @BindView(R.id.barcode_input_edit)
    EditText barcodeInputEdit;

    static {
        // Runs once when the class is initialized, before any instance or native method is used.
        fixHelper.fixfunc(new int[]{2153, 2154, 2155, 2156, 2157, 2158, 2159, 2160});
    }

    @SuppressLint("InflateParams")
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    protected native String getTitle();

    @Override
    protected native int getLayoutId();

    @Override
    public native void onLeftClick(View view);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onDestroyView();

    @Override
    public native void onDestroy();
}
