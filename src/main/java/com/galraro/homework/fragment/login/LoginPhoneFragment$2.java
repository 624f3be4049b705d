/*
 * Delayed task that focuses the phone field and asks the input method manager to show the soft
 * keyboard. The null check skips this when unbind has already cleared loginPhoneEt before the
 * delay elapsed.
 */
package com.galraro.homework.fragment.login;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class LoginPhoneFragment$2 implements Runnable {
  final LoginPhoneFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2854, 1});
  }

  LoginPhoneFragment$2(LoginPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.loginPhoneEt != null) {
      fragment.loginPhoneEt.requestFocus();
      InputMethodManager input = (InputMethodManager) fragment.loginPhoneEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      input.showSoftInput(fragment.loginPhoneEt, InputMethodManager.SHOW_IMPLICIT);
    }
  }
}
