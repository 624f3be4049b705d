package com.galraro.homework.fragment.login;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class LoginVerifyFragment$6 implements View.OnKeyListener {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2100, 1});
  }

  LoginVerifyFragment$6(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Fires for both key down and key up; returning true consumes the event.
   */
  @Override
  public native boolean onKey(View view, int keyCode, KeyEvent event);
}
