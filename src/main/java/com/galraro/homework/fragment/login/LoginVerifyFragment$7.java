/*
 * Text watcher for the code field that calls verifyInput after every change. verifyInput redraws
 * the four digit boxes and starts login once four characters are present. The other two hooks do
 * nothing.
 */
package com.galraro.homework.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class LoginVerifyFragment$7 implements TextWatcher {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2216, 2217, 2218});
  }

  LoginVerifyFragment$7(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    fragment.verifyInput();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
