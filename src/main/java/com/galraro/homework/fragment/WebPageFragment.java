package com.galraro.homework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Web page screen built on BaseWebFragment. It overrides onLeftClick, the title bar's left action.
 */
public class WebPageFragment extends BaseWebFragment
{

    static
    {
        // Runs once at class initialization, before any method here is callable.
        fixHelper.fixfunc(new int[]{1474, 1475, 1476, 1477});
    }

    @Override
    protected native String getTitle();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onLeftClick(View view);
}
