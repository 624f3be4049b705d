package com.galraro.homework.fragment;

import android.content.Intent;

import com.ali.fixHelper;

/**
 * 选择项
 */
public class PickerFragment extends TitleBarFragment {

    /**
     * Receives the chosen value. It is null until assigned.
     */
    private SelectCallback listener;

    static {
        // Runs once at class initialization, before any method here can be called.
        fixHelper.fixfunc(new int[]{1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016});
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 设置回调接口
     */
    public native void setListener(SelectCallback listener);

    /**
     * Reports the selection as a string.
     */
    public interface SelectCallback {
        void onSelected(String value);
    }

    public native void setEditable(boolean flag);

    @Override
    protected native int getLayoutId();

    @Override
    protected native String getTitle();

    protected native void loadData();

    public native void initViews();

    public native void bindData();

    public native void showContent();

    public native boolean hasContent();

    public native void showMessage(String message);
}
