package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.ali.fixHelper;
import com.galraro.views.CommTitleBarView;

/**
 * 包含TitleBar的Fragment
 */
@SuppressLint("Registered")
public abstract class TitleBarFragment extends BaseFragment implements CommTitleBarView.TitleBarClickListener {
	/**
	 * Title bar view. This class gets its left, right and center clicks through the listener
	 * interface it implements.
	 */
	protected CommTitleBarView titleBar;

	static {
		// Runs once at class initialization, before any method here can be called.
		fixHelper.fixfunc(new int[]{1531, 1532, 1533, 1534, 1535, 1536, 1537, 1538});
	}

	/**
	 * 初始化TitleBar
	 */
	protected native void initTitleBar();

	/**
	 * 设置标题顶栏内容
	 */
	protected native void initTitleActions();

	/**
	 * 设置标题
	 */
	public native void setTitle(CharSequence text);

	/**
	 * 获取TitleBar
	 */
	public native CommTitleBarView getTitleBar();

	@Override
	public native void onLeftClick(View view);

	@Override
	public native void onRightClick(View view);

	@Override
	public native void onCenterClick(View view);

	@Override
	public native void onDestroyView();
}
