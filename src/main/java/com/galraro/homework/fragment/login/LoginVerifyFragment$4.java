/*
 * Callback for resending a code. Success toasts the code-resent string, errors toast the message,
 * and the empty and retry hooks are native. It is kept apart from the fragment's own callback, so
 * a resend result never reaches the fragment's login-success path.
 */
package com.galraro.homework.fragment.login;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.homework.R;

class LoginVerifyFragment$4 implements LoadCallback {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2142, 2143, 2144, 2145, 2146});
  }

  LoginVerifyFragment$4(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onLoadEmpty();

  @Override
  public void onLoadError(String error) {
    fragment.showToast(error);
  }

  public void onLoaded(BBObject data) {
    fragment.showToast(fragment.getString(R.string.login_code_resent));
  }

  @Override
  public void onLoaded(Object data) {
    // Routes the untyped callback to the BBObject overload. Data of any other type throws
    // ClassCastException.
    onLoaded((BBObject) data);
  }

  @Override
  public native void onLoadRetry();
}
