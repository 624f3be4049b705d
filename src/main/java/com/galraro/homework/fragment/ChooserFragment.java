package com.galraro.homework.fragment;

import android.content.Intent;

import com.ali.fixHelper;

/**
 * Choose its type
 */
public class ChooserFragment extends TitleBarFragment {

	/**
	 * Receives the entered text. It is null until assigned.
	 */
	private TextCallback callback;

	static {
		fixHelper.fixfunc(new int[]{947, 948, 949, 950, 951, 952, 953});
	}

	/**
	 * Reports the entered text as a string.
	 */
	public interface TextCallback {
		void onTextEntered(String value);
	}

	/**
	 * Separate from onActivityResult below, though both take the same request code, result code
	 * and data.
	 */
	@Override
	public void onFragmentResult(int requestCode, int resultCode, Intent data) {
		super.onFragmentResult(requestCode, resultCode, data);
	}

	/**
	 * 设置回调接口
	 */
	public native void setListener(TextCallback listener);

	@Override
	protected native int getLayoutId();

	@Override
	protected native String getTitle();

	public native void initViews();

	public native void bindData();

	@Override
	public native void onActivityResult(int i, int j, Intent intent);
}
