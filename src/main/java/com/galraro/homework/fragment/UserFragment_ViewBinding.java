/*
 * ButterKnife view binding for UserFragment. The constructor looks up the four clickable views and
 * the version text in the inflated root, stores them in the fragment's fields, and routes each
 * click to onViewClicked through a debouncing listener. The clickable views are also kept here so
 * unbind can remove their listeners. unbind clears everything and may be called only once.
 */
package com.galraro.homework.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.views.CommFuctionEntryBar;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, and a second unbind call checks for that.
   */
  private UserFragment target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View feedbackView;

  private View updateView;

  private View termsView;

  private View exitView;

  static {
    fixHelper.fixfunc(new int[]{2318, 1});
  }

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_item_feedback_layout, "field 'userItemFeedbackLayout' and method 'onViewClicked'");
    target.userItemFeedbackLayout = butterknife.internal.Utils.castView(view, R.id.user_item_feedback_layout, "field 'userItemFeedbackLayout'", CommFuctionEntryBar.class);
    feedbackView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{2717, 1});
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_item_update_layout, "field 'userItemUpdateLayout' and method 'onViewClicked'");
    target.userItemUpdateLayout = butterknife.internal.Utils.castView(view, R.id.user_item_update_layout, "field 'userItemUpdateLayout'", CommFuctionEntryBar.class);
    updateView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{2679, 1});
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_item_terms_layout, "field 'userItemTermsLayout' and method 'onViewClicked'");
    target.userItemTermsLayout = butterknife.internal.Utils.castView(view, R.id.user_item_terms_layout, "field 'userItemTermsLayout'", CommFuctionEntryBar.class);
    termsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{2432, 1});
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_item_exit_layout, "field 'userItemExitLayout' and method 'onViewClicked'");
    target.userItemExitLayout = butterknife.internal.Utils.castView(view, R.id.user_item_exit_layout, "field 'userItemExitLayout'", TextView.class);
    exitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{2397, 1});
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The version text only gets its field set; it has no click listener.
    target.userVersionTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_version_tv, "field 'userVersionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) {
      // A second unbind fails fast rather than clearing fields twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so this binding no longer refers to the fragment.
    this.target = null;
    target.userItemFeedbackLayout = null;
    target.userItemUpdateLayout = null;
    target.userItemTermsLayout = null;
    target.userItemExitLayout = null;
    target.userVersionTv = null;
    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners that capture it.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
