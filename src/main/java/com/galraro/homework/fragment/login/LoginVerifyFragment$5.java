/*
 * Focuses the hidden code field and shows the soft keyboard. The null check skips this once unbind
 * has cleared the field, for example when the page closes before the posted task runs.
 */
package com.galraro.homework.fragment.login;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class LoginVerifyFragment$5 implements Runnable {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2047, 1});
  }

  LoginVerifyFragment$5(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.loginRegisterTempEt != null) {
      fragment.loginRegisterTempEt.requestFocus();
      InputMethodManager input = (InputMethodManager) fragment.loginRegisterTempEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      input.showSoftInput(fragment.loginRegisterTempEt, InputMethodManager.SHOW_IMPLICIT);
    }
  }
}
