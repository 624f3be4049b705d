/*
 * Animator listener that holds its LoginVerifyFragment. Its end-of-animation handler is declared
 * native, so its behavior is not in Java.
 */
package com.galraro.homework.fragment.login;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import com.ali.fixHelper;

class LoginVerifyFragment$10 extends AnimatorListenerAdapter {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2468, 1});
  }

  LoginVerifyFragment$10(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onAnimationEnd(Animator event);
}
