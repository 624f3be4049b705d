package com.galraro.homework.fragment.login;

import com.ali.fixHelper;

/**
 * Holds the fragment strongly, so a queued instance keeps it reachable until run.
 */
class LoginPhoneFragment$2 implements Runnable {
  final LoginPhoneFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2854, 1});
  }

  LoginPhoneFragment$2(LoginPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void run();
}
