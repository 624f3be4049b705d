/*
 * Hosts a WebView page together with a progress bar and a loading view. onCreateView inflates
 * fragment_web, binds the three views and calls initWebView, which applies the settings and
 * installs the page and chrome clients. Subclasses call loadUrl, which stores the address, hides
 * the loading view and starts the load; the loading view's reload action calls onReload, which
 * loads the stored address again. WebViewClientImpl passes page start and finish to showProgress
 * through a SoftReference and shows load errors in the loading view. The chrome client forwards
 * each progress step and fills in an empty title from the page.
 */
package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.views.CommBeatLoadingView;

import java.lang.ref.SoftReference;
import android.text.TextUtils;
import butterknife.ButterKnife;

public class BaseWebFragment extends TitleBarFragment implements CommBeatLoadingView.OnReloadListener {

    /**
     * The last address given to loadUrl, which onReload loads again; it is null until the first
     * loadUrl call.
     */
    protected String url;
    Unbinder unbinder;
    @BindView(R.id.comm_webview)
    WebView webView;
    @BindView(R.id.comm_web_progress)
    ProgressBar commWebProgrss;
    @BindView(R.id.comm_web_loadview)
    CommBeatLoadingView commWebLoadview;
    private WebChromeClient chromeClient;

    static {
        fixHelper.fixfunc(new int[]{145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156});
    }

    /**
     * Protected, so subclasses can change the settings. Wide viewport together with overview mode
     * zooms pages that are laid out for a wide screen out to the view's width.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    protected void initSettings(WebSettings wSetting) {
        wSetting.setJavaScriptEnabled(true);
        wSetting.setDomStorageEnabled(true);
        wSetting.setUseWideViewPort(true);
        wSetting.setLoadWithOverviewMode(true);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_web, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initWebView(contentView);
        return contentView;
    }

    /**
     * The chrome client uses the page's own title only when this returns null or an empty string.
     */
    @Override
    protected native String getTitle();

    @SuppressLint("JavascriptInterface")
    protected void initWebView(View container) {
        // Runs from onCreateView right after binding, so webView and commWebLoadview are non-null
        // here.
        initSettings(webView.getSettings());
        webView.setWebViewClient(createWebViewClient());
        chromeClient = createChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Registers this fragment, so the loading view's reload action arrives at onReload.
        commWebLoadview.setOnReloadListener(this);
    }

    protected WebChromeClient createChromeClient() {
        return new WebChromeClientImpl() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Every progress step goes to showProgress, which hides the bar once the value
                // reaches 100.
                showProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // TextUtils.isEmpty treats null and empty alike, so a subclass with a fixed title
                // keeps it and the page title is used only otherwise.
                if (TextUtils.isEmpty(getTitle())) {
                    setTitle(title);
                }
            }
        };
    }

    protected native void ai();

    protected WebViewClient createWebViewClient() {
        // The client reaches the fragment only through a SoftReference, so the WebView's client
        // does not keep the fragment strongly reachable. Each callback checks whether the
        // reference has been cleared.
        return new WebViewClientImpl(new SoftReference<>(this));
    }

    protected native void ak();

    @Override
    public void onReload() {
        loadUrl(url);
    }

    protected void loadUrl(String url) {
        this.url = url;
        // Hides the loading view before the load starts. A later error shows it again through
        // WebViewClientImpl.onReceivedError.
        commWebLoadview.setLoading(false);
        webView.loadUrl(url);
    }

    protected void showProgress(int newProgress) {
        // The bar is null after unbind, so progress that arrives after onDestroyView is ignored.
        if (commWebProgrss != null) {
            commWebProgrss.setProgress(newProgress);
            // The bar is visible for any value below 100 and gone at 100. For example, 0 from
            // onPageStarted shows it and 100 from onPageFinished hides it.
            commWebProgrss.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static class WebViewClientImpl extends WebViewClient {
        private SoftReference<BaseWebFragment> fragmentRef;

        static {
            fixHelper.fixfunc(new int[]{3576, 3577, 3578, 3579, 3580, 3581});
        }

        protected WebViewClientImpl(SoftReference<BaseWebFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView and returns true, so the system does not pass
            // the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            BaseWebFragment fragment = fragmentRef.get();
            // get() returns null once the fragment has been collected, and the callback then does
            // nothing.
            if (fragment != null) {
                fragment.showProgress(0);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            BaseWebFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.showProgress(100);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            BaseWebFragment fragment = fragmentRef.get();
            // Also checks the loading view, which is null after unbind even while the fragment
            // object is still reachable.
            if (fragment != null && fragment.commWebLoadview != null) {
                fragment.commWebLoadview.showError(errorCode, description);
                fragment.commWebLoadview.setContentText(fragment.getString(R.string.comm_load_failed));
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels on every SSL error, so a page with a certificate problem fails to load
            // instead of continuing.
            handler.cancel();
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Declines every client certificate request, so a server that requires one cannot
            // finish the handshake.
            request.cancel();
        }
    }

    /**
     * Each override only calls the superclass. Behavior matches WebChromeClient, and subclasses
     * get one common base to override.
     */
    public static class WebChromeClientImpl extends WebChromeClient {

        static {
            fixHelper.fixfunc(new int[]{3720, 3721, 3722, 3723, 3724, 3725, 3726});
        }

        public WebChromeClientImpl() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}
