/*
 * Resend countdown. Each tick passes the remaining milliseconds to the fragment's updateCountDown,
 * and finishing reports zero, which clears the label and re-enables the resend link.
 */
package com.galraro.homework.fragment.login;

import com.ali.fixHelper;
import com.galraro.comm.CountDownTimer;

class LoginVerifyFragment$3 extends CountDownTimer {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2101, 2102});
  }

  LoginVerifyFragment$3(LoginVerifyFragment fragment, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // The int cast holds for the 30,000 ms delay that startCountDown passes in.
    fragment.updateCountDown((int) millisUntilFinished);
  }

  @Override
  public void onFinish() {
    fragment.updateCountDown(0);
  }
}
