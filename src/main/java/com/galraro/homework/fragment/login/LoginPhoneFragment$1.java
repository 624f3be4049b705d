/*
 * Text watcher for the phone field that reruns the fragment's validatePhone after every edit. This
 * keeps the submit button's enabled state in step with the current text. The before-change and
 * on-change hooks do nothing.
 */
package com.galraro.homework.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class LoginPhoneFragment$1 implements TextWatcher {
  final LoginPhoneFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2793, 2794, 2795});
  }

  LoginPhoneFragment$1(LoginPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    fragment.validatePhone();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
