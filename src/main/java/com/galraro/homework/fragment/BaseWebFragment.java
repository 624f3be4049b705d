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

/**
 * Shared web page base. Subclasses reach the page address through the protected url field.
 */
public class BaseWebFragment extends TitleBarFragment implements CommBeatLoadingView.OnReloadListener {

    protected String url;
    Unbinder unbinder;
    /**
     * The three bound views are assigned from BaseWebFragment_ViewBinding, so they must stay
     * non-private.
     */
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
     * SuppressLint only silences lint checks and changes nothing at runtime.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    protected native void a(WebSettings wSetting);

    @SuppressLint("InflateParams")
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    protected native String getTitle();

    @SuppressLint("JavascriptInterface")
    protected native void f(View container);

    protected native WebChromeClient aj();

    protected native void ai();

    protected native WebViewClient al();

    protected native void ak();

    @Override
    public native void onReload();

    protected native void e(String url);

    protected native void e(int newProgress);

    @Override
    public native void onDestroyView();

    /**
     * Static nested, so it carries no hidden reference to an outer fragment instance.
     */
    public static class WebViewClientImpl extends WebViewClient {
        /**
         * Held only through a SoftReference, so the client alone does not keep the fragment alive.
         * get() may return null once the fragment is collected.
         */
        private SoftReference<BaseWebFragment> fragmentRef;

        static {
            fixHelper.fixfunc(new int[]{3576, 3577, 3578, 3579, 3580, 3581});
        }

        protected WebViewClientImpl(SoftReference<BaseWebFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String url);

        @Override
        public native void onPageStarted(WebView view, String url, Bitmap favicon);

        @Override
        public native void onPageFinished(WebView view, String url);

        @Override
        public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        @Override
        public native void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        @Override
        public native void onReceivedClientCertRequest(WebView view, ClientCertRequest request);
    }

    /**
     * Static and with no fields, so it holds no fragment reference at all.
     */
    public static class WebChromeClientImpl extends WebChromeClient {

        static {
            fixHelper.fixfunc(new int[]{3720, 3721, 3722, 3723, 3724, 3725, 3726});
        }

        public WebChromeClientImpl() {
        }

        @Override
        public native void onProgressChanged(WebView view, int newProgress);

        @Override
        public native void onReceivedTitle(WebView view, String title);

        @Override
        public native boolean onJsAlert(WebView view, String url, String message, JsResult result);

        @Override
        public native View getVideoLoadingProgressView();

        @Override
        public native void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        @Override
        public native void onHideCustomView();

        @Override
        public native void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);
    }
}
