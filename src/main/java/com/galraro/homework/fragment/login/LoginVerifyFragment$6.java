/*
 * Key listener for the code field that handles delete-key presses itself by removing the last
 * character. Any other key, and any DEL event that is not a key-down, returns false and gets
 * default handling.
 */
package com.galraro.homework.fragment.login;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;
import android.text.Editable;

class LoginVerifyFragment$6 implements View.OnKeyListener {
  final LoginVerifyFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{2100, 1});
  }

  LoginVerifyFragment$6(LoginVerifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
      return false;
    }
    Editable text = fragment.loginRegisterTempEt.getText();
    if (text.length() > 0) {
      text.delete(text.length() - 1, text.length());
    }
    // Returns true even when the field is empty, so the key-down is consumed and does not also
    // reach the default delete handling.
    return true;
  }
}
