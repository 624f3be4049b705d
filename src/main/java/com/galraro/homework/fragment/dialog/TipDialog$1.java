/*
 * Click listener for the tip dialog's OK button. Any click simply dismisses the owning dialog
 * fragment.
 */
package com.galraro.homework.fragment.dialog;

import android.view.View;

import com.ali.fixHelper;

class TipDialog$1 implements View.OnClickListener {
  final TipDialog tipDialog;

  static {
    fixHelper.fixfunc(new int[]{3755, 1});
  }

  TipDialog$1(TipDialog tipDialog) {
    this.tipDialog = tipDialog;
  }

  @Override
  public void onClick(View view) {
    tipDialog.dismiss();
  }
}
