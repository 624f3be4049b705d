/*
 * Web page whose title and address come from its arguments, under the WEB_TITLE and WEB_URL keys,
 * as UserFragment.onTermsClicked supplies them. The URL loads once the activity is created, and
 * the title bar's left button goes back in the web history before it leaves the page.
 */
package com.galraro.homework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.galraro.homework.config.PageParam;

public class WebPageFragment extends BaseWebFragment
{

    static
    {
        fixHelper.fixfunc(new int[]{1474, 1475, 1476, 1477});
    }

    @Override
    protected String getTitle() {
        // Needs an arguments bundle, because getArguments() is used without a null check.
        return getArguments().getString(PageParam.WEB_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The URL is loaded from the arguments each time the page's activity is created.
        loadUrl(getArguments().getString(PageParam.WEB_URL));
    }

    @Override
    public void onLeftClick(View view) {
        // Goes back one web page while history exists; only with no history left does the left
        // button close the page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            popToBack();
        }
    }
}
