/*
 * When the slide-in ends, posts LoginVerifyFragment$5 to the fragment's handler, which focuses the
 * code field and raises the keyboard.
 */
package com.galraro.homework.fragment.login;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import com.ali.fixHelper;

class LoginVerifyFragment$9 extends AnimatorListenerAdapter {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2164, 1});
  }

  LoginVerifyFragment$9(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator event) {
    fragment.handler.post(new LoginVerifyFragment$5(fragment));
  }
}
