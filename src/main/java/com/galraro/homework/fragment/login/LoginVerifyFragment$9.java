package com.galraro.homework.fragment.login;

import com.a.a.d;
import com.a.a.e;
import com.ali.fixHelper;

/**
 * Holds a final reference to its fragment, fixed at construction.
 */
class LoginVerifyFragment$9 extends d {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2164, 1});
  }

  LoginVerifyFragment$9(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void a(e event);
}
