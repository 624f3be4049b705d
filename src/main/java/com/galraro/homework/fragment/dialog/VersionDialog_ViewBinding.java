/*
 * Wires VersionDialog's ButterKnife fields and clicks. The constructor looks up each required view
 * in the inflated layout, assigns it to the dialog's field, and routes clicks on both buttons to
 * onViewClicked through debouncing listeners. The two button views are also kept here so unbind
 * can detach their listeners. unbind may run only once and clears every field it set.
 */
package com.galraro.homework.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class VersionDialog_ViewBinding implements Unbinder {
  private VersionDialog target;

  private View versionCancelBtnView;

  private View versionUpgradeBtnView;

  static {
    fixHelper.fixfunc(new int[]{3480, 1});
  }

  public VersionDialog_ViewBinding(final VersionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method bound to it, so the mismatch can be identified.
    view = Utils.findRequiredView(source, R.id.version_cancel_btn, "field 'versionCancelBtn' and method 'onViewClicked'");
    target.versionCancelBtn = Utils.castView(view, R.id.version_cancel_btn, "field 'versionCancelBtn'", Button.class);
    versionCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1242, 1});
      }

      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_upgrade_btn, "field 'versionUpgradeBtn' and method 'onViewClicked'");
    target.versionUpgradeBtn = Utils.castView(view, R.id.version_upgrade_btn, "field 'versionUpgradeBtn'", Button.class);
    versionUpgradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1281, 1});
      }

      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.versionLogTv = Utils.findRequiredViewAsType(source, R.id.version_log_tv, "field 'versionLogTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VersionDialog target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.versionCancelBtn = null;
    target.versionUpgradeBtn = null;
    target.versionLogTv = null;
    // Detaches the listeners so the buttons no longer hold the anonymous classes that reference
    // the dialog.
    versionCancelBtnView.setOnClickListener(null);
    versionCancelBtnView = null;
    versionUpgradeBtnView.setOnClickListener(null);
    versionUpgradeBtnView = null;
  }
}
