/*
 * Gets a code from the user and hands it to a TextCallback, either by camera scan or by typing it.
 * startScan asks for camera permission, and ChooserFragment$1 then starts CaptureActivity under
 * requestCodeFour. onActivityResult delivers a scanned code, or opens BarcodeFragment under
 * requestCodeThree when the scanner returns RESULT_INPUT, and onFragmentResult delivers the typed
 * code. Both paths end in deliverCode, which reads the SEARCH_ISBN_CODE extra.
 */
package com.galraro.homework.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import android.Manifest;
import android.app.Activity;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.config.PageParam;
import com.galraro.zxing.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Choose its type
 */
public class ChooserFragment extends TitleBarFragment {

	/**
	 * The only receiver of codes; setListener replaces any earlier one.
	 */
	private TextCallback callback;

	static {
		fixHelper.fixfunc(new int[]{947, 948, 949, 950, 951, 952, 953});
	}

	public interface TextCallback {
		void onTextEntered(String value);
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Intent data) {
		// Calling super first keeps BaseFragment's login handling for requestCodeOne working.
		super.onFragmentResult(requestCode, resultCode, data);
		if (requestCode == requestCodeThree && resultCode == Activity.RESULT_OK) {
			deliverCode(data);
		}
	}

	/**
	 * 设置回调接口
	 */
	public void setListener(TextCallback listener) {
		callback = listener;
	}

	@Override
	protected native int getLayoutId();

	@Override
	protected native String getTitle();

	public native void initViews();

	public native void bindData();

	@Override
	public void onActivityResult(int i, int j, Intent intent) {
		super.onActivityResult(i, j, intent);
		// Results for other request codes are left to super only.
		if (i != requestCodeFour) {
			return;
		}
		if (j == Activity.RESULT_OK) {
			deliverCode(intent);
		} else if (j == CaptureActivity.RESULT_INPUT) {
			// RESULT_INPUT from the scanner means the user chose to type the code, so the manual
			// entry page opens and its answer comes back through onFragmentResult.
			openPageForResult(BarcodeFragment.class.getSimpleName(), null, CoreAnim.slide, requestCodeThree);
		}
	}

	/**
	 * Scans a barcode once the camera may be used; the code comes back through the TextCallback.
	 */
	public void startScan() {
		new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(new ChooserFragment$1(this));
	}

	private void deliverCode(Intent data) {
		// Nothing is delivered when the intent is null, the extra is missing, or no callback is
		// set.
		String code = data == null ? null : data.getStringExtra(PageParam.SEARCH_ISBN_CODE);
		if (code != null && callback != null) {
			callback.onTextEntered(code);
		}
	}
}
