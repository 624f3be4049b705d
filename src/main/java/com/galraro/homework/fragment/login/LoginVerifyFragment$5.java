package com.galraro.homework.fragment.login;

import com.ali.fixHelper;

/**
 * Keeps its fragment reachable for as long as it stays queued.
 */
class LoginVerifyFragment$5 implements Runnable {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2047, 1});
  }

  LoginVerifyFragment$5(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void run();
}
