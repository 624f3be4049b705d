package com.galraro.homework.fragment.login;

import com.a.a.d;
import com.a.a.e;
import com.ali.fixHelper;

/**
 * Each instance serves exactly the fragment passed to its constructor.
 */
class LoginVerifyFragment$8 extends d {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2243, 1});
  }

  LoginVerifyFragment$8(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void a(e event);
}
