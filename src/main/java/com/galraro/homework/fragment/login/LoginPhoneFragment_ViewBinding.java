/*
 * Binds LoginPhoneFragment's back icon, phone field and submit button. The constructor looks up
 * each required view by id, assigns it to the fragment's field, and routes clicks on the icon and
 * the button to onViewClicked through debouncing listeners. The two clickable views are kept here
 * so unbind can detach their listeners. unbind runs once, and nulls each field it set, including
 * loginPhoneEt, which the fragment's delayed focus task checks.
 */
package com.galraro.homework.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  private LoginPhoneFragment target;

  private View loginBackIvView;

  private View loginSubmitBtnView;

  static {
    fixHelper.fixfunc(new int[]{2152, 1});
  }

  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the inflated layout. The description names the field and
    // click method tied to this view.
    view = Utils.findRequiredView(source, R.id.login_back_iv, "field 'loginBackIv' and method 'onViewClicked'");
    target.loginBackIv = Utils.castView(view, R.id.login_back_iv, "field 'loginBackIv'", ImageView.class);
    loginBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1841, 1});
      }

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The phone field gets no click binding; its text watcher is added in setupListeners.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn' and method 'onViewClicked'");
    target.loginSubmitBtn = Utils.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'", Button.class);
    loginSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1769, 1});
      }

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.loginBackIv = null;
    target.loginPhoneEt = null;
    target.loginSubmitBtn = null;
    // Detaches the listeners so the views no longer reference the fragment through the anonymous
    // classes.
    loginBackIvView.setOnClickListener(null);
    loginBackIvView = null;
    loginSubmitBtnView.setOnClickListener(null);
    loginSubmitBtnView = null;
  }
}
