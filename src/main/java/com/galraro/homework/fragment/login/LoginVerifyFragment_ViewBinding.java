/*
 * Binds LoginVerifyFragment's layout. The constructor looks up every required view by id and
 * assigns it to the matching fragment field. The back icon and the resend link also get debouncing
 * click listeners that both call onViewClicked, and the other views are assigned without
 * listeners. unbind, which the fragment calls from onDestroyView, runs once: it drops the target,
 * nulls every field it set, and detaches both listeners. The fragment's null checks on
 * loginResendTime and loginRegisterTempEt therefore see the views as gone afterwards.
 */
package com.galraro.homework.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class LoginVerifyFragment_ViewBinding implements Unbinder {
  private LoginVerifyFragment target;

  private View loginBackIvView;

  private View loginResendVerifyView;

  static {
    fixHelper.fixfunc(new int[]{3887, 1});
  }

  public LoginVerifyFragment_ViewBinding(final LoginVerifyFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the inflated layout. The description names the field and
    // click method tied to this view.
    view = Utils.findRequiredView(source, R.id.login_back_iv, "field 'loginBackIv' and method 'onViewClicked'");
    target.loginBackIv = Utils.castView(view, R.id.login_back_iv, "field 'loginBackIv'", ImageView.class);
    loginBackIvView = view;
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // post, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1447, 1});
      }

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.loginPhonenoLayout = Utils.findRequiredViewAsType(source, R.id.login_phoneno_layout, "field 'loginPhonenoLayout'", RelativeLayout.class);
    target.loginHintTv = Utils.findRequiredViewAsType(source, R.id.login_hint_tv, "field 'loginHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_resend_verify, "field 'loginResendVerify' and method 'onViewClicked'");
    target.loginResendVerify = Utils.castView(view, R.id.login_resend_verify, "field 'loginResendVerify'", TextView.class);
    loginResendVerifyView = view;
    // The resend link also goes through onViewClicked, which forwards it to onResendClicked and
    // its own time guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{1397, 1});
      }

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The hidden code field gets no click binding; its text and key listeners are added in
    // initViews.
    target.loginRegisterTempEt = Utils.findRequiredViewAsType(source, R.id.login_register_temp_et, "field 'loginRegisterTempEt'", EditText.class);
    target.loginVefiryTv1 = Utils.findRequiredViewAsType(source, R.id.login_vefiry_tv1, "field 'loginVefiryTv1'", TextView.class);
    target.loginVefiryTv2 = Utils.findRequiredViewAsType(source, R.id.login_vefiry_tv2, "field 'loginVefiryTv2'", TextView.class);
    target.loginVefiryTv3 = Utils.findRequiredViewAsType(source, R.id.login_vefiry_tv3, "field 'loginVefiryTv3'", TextView.class);
    target.loginVefiryTv4 = Utils.findRequiredViewAsType(source, R.id.login_vefiry_tv4, "field 'loginVefiryTv4'", TextView.class);
    target.loginVerifyFlewinLayout = Utils.findRequiredViewAsType(source, R.id.login_verify_flewin_layout, "field 'loginVerifyFlewinLayout'", RelativeLayout.class);
    target.loginVerifyFirstLayout = Utils.findRequiredViewAsType(source, R.id.login_verify_first_layout, "field 'loginVerifyFirstLayout'", RelativeLayout.class);
    target.loginResendTime = Utils.findRequiredViewAsType(source, R.id.login_resend_time, "field 'loginResendTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginVerifyFragment target = this.target;
    if (target == null) {
      // A repeated unbind throws instead of clearing again.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later call hit the check above.
    this.target = null;
    target.loginBackIv = null;
    target.loginPhonenoLayout = null;
    target.loginHintTv = null;
    target.loginResendVerify = null;
    target.loginRegisterTempEt = null;
    target.loginVefiryTv1 = null;
    target.loginVefiryTv2 = null;
    target.loginVefiryTv3 = null;
    target.loginVefiryTv4 = null;
    target.loginVerifyFlewinLayout = null;
    target.loginVerifyFirstLayout = null;
    target.loginResendTime = null;
    // Detaches the listeners so the views no longer reference the fragment through the anonymous
    // classes.
    loginBackIvView.setOnClickListener(null);
    loginBackIvView = null;
    loginResendVerifyView.setOnClickListener(null);
    loginResendVerifyView = null;
  }
}
