/*
 * Looks up the three views BaseWebFragment uses by id and assigns them to its fields, and unbind
 * sets all three to null again. The fragment's null checks in showProgress and in the page client
 * depend on that clearing. findRequiredViewAsType fails at bind time if a view is missing or has
 * the wrong type.
 */
package com.galraro.homework.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.views.CommBeatLoadingView;

public class BaseWebFragment_ViewBinding implements Unbinder {
    private BaseWebFragment target;

    static {
        fixHelper.fixfunc(new int[]{1396, 1});
    }

    public BaseWebFragment_ViewBinding(BaseWebFragment target, View view) {
        this.target = target;

        target.webView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.comm_webview, "field 'webView'", WebView.class);
        target.commWebProgrss = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.comm_web_progress, "field 'commWebProgrss'", ProgressBar.class);
        target.commWebLoadview = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.comm_web_loadview, "field 'commWebLoadview'", CommBeatLoadingView.class);
    }

    @Override
    public void unbind() {
        BaseWebFragment target = this.target;
        // A second call throws, so each bind pairs with exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webView = null;
        target.commWebProgrss = null;
        target.commWebLoadview = null;
    }
}
