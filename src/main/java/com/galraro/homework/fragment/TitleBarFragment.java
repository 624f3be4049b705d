/*
 * Base page with a CommTitleBarView. It replaces BaseFragment's title bar setup: during
 * onActivityCreated it finds the comm_title_bar view, shows getTitle(), registers itself for the
 * bar's clicks and lets subclasses add actions in initTitleActions. A left click goes back one
 * page, while right and center clicks do nothing unless a subclass overrides them.
 */
package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.ali.fixHelper;
import com.galraro.views.CommTitleBarView;
import com.galraro.homework.R;

/**
 * 包含TitleBar的Fragment
 */
@SuppressLint("Registered")
public abstract class TitleBarFragment extends BaseFragment implements CommTitleBarView.TitleBarClickListener {
	/**
	 * Null until initTitleBar finds the bar, and null again after onDestroyView.
	 */
	protected CommTitleBarView titleBar;

	static {
		fixHelper.fixfunc(new int[]{1531, 1532, 1533, 1534, 1535, 1536, 1537, 1538});
	}

	/**
	 * 初始化TitleBar
	 */
	protected void initTitleBar() {
		// With no view, or a layout without comm_title_bar, the field stays null and later
		// setTitle calls do nothing.
		titleBar = getView() == null ? null : (CommTitleBarView) getView().findViewById(R.id.comm_title_bar);
		if (titleBar != null) {
			titleBar.setTitle(getTitle());
			titleBar.setTitleBarClickListener(this);
			// Runs only when the bar was found, after the title and listener are set, so
			// subclasses can rely on titleBar being non-null here.
			initTitleActions();
		}
	}

	/**
	 * 设置标题顶栏内容
	 */
	protected void initTitleActions() {

	}

	/**
	 * 设置标题
	 */
	public void setTitle(CharSequence text) {
		// Before initTitleBar or after onDestroyView this silently does nothing.
		if (titleBar != null) {
			titleBar.setTitle(text);
		}
	}

	/**
	 * 获取TitleBar
	 */
	public CommTitleBarView getTitleBar() {
		return titleBar;
	}

	@Override
	public void onLeftClick(View view) {
		popToBack();
	}

	@Override
	public void onRightClick(View view) {

	}

	@Override
	public void onCenterClick(View view) {

	}

	@Override
	public void onDestroyView() {
		// Cleared before super so the bar is not used once the view is being torn down.
		titleBar = null;
		super.onDestroyView();
	}

	@Override
	protected void setupTitleBar(View rootView) {
		// rootView is ignored and getView() is used instead, and BaseFragment's comm_title_left
		// listener is not installed for these pages.
		initTitleBar();
	}
}
