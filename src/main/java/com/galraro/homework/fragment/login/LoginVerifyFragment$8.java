/*
 * Links two entrance animations: when the first layout's fade-in ends, this listener calls
 * showFlewinLayout to start the entry panel's slide-in.
 */
package com.galraro.homework.fragment.login;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import com.ali.fixHelper;

class LoginVerifyFragment$8 extends AnimatorListenerAdapter {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2243, 1});
  }

  LoginVerifyFragment$8(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator event) {
    fragment.showFlewinLayout();
  }
}
