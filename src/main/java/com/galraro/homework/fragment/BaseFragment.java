/*
 * Base page for the homework screens, built on CoreFragment's page navigation. onCreateView
 * inflates the layout into contentView; onActivityCreated then wires the back button, calls
 * initView and then initData, and marks the page initialized. It keeps at most one alert dialog
 * and one reused loading dialog, and onDestroyView hides the loading dialog before the view goes.
 * withLogin and onFragmentResult work as a pair: an action that needs a login is parked in
 * afterLogin while the login page runs, and it runs when that page returns RESULT_OK for
 * requestCodeOne.
 */
package com.galraro.homework.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.galraro.comm.Logger;
import com.galraro.corepage.CoreFragment;
import com.galraro.views.CommAlertDialog;
import com.galraro.views.LoadingDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import com.galraro.comm.AppContext;
import com.galraro.homework.R;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.fragment.login.LoginPhoneFragment;
import com.galraro.storage.AppPreferences;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.model.BookBean;

/**
 * Fragment
 */
public abstract class BaseFragment extends CoreFragment {

    /**
     * Request codes shared by all subclasses so results can be told apart: One is the login page,
     * Three the manual barcode page, Four the scan activity, Five the camera and Six the album
     * picker; the constructor sets the values.
     */
    public final int requestCodeOne;

    public final int requestCodeTwo;

    public final int requestCodeThree;

    public final int requestCodeFour;

    public final int requestCodeFive;

    public final int requestCodeSix;

    public final int requestCodeSeven;

    public final int requestCodeEight;

    /**
     * Set in the static block to the simple name of BaseFragment itself, so subclasses that log
     * with TAG all log under "BaseFragment".
     */
    public static final String TAG;

    /**
     * Becomes true only after initView and initData have finished in onActivityCreated.
     */
    private boolean initialized = false;
    /**
     * At most one action waiting for a login; calling withLogin again before the login page
     * returns replaces the earlier action.
     */
    private Runnable afterLogin;

    /**
     * The page's root view: set by onCreateView, or taken from getView() in onActivityCreated, and
     * cleared in onDestroyView.
     */
    protected View contentView;
    /**
     * The single alert dialog; showDialog dismisses any one still showing before it builds a new
     * one.
     */
    protected CommAlertDialog alertDialog;
    /**
     * Created on first use by setLoadingVisible and reused for the life of the page.
     */
    protected LoadingDialog loadingDialog;

    /**
     * 打开本应用的系统设置详情页
     */
    public static Intent createAppSettingsIntent(Context context) {
        Intent intent = new Intent();
        // NEW_TASK is needed because the intent may be started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Below API 9 the intent gets no action or data and is returned empty; otherwise the data
        // is the URI "package:<this app's package name>".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    /**
     * 初始化布局视图
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 获取标题
     */
    protected abstract String getTitle();

    /**
     * 绑定页面和数据
     */
    protected void initData() {

    }

    /**
     * 初始化视图
     */
    protected void initView() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A subclass that inflates in its own onCreateView without storing contentView still gets
        // a root view here through getView().
        if (contentView == null) {
            contentView = getView();
        }
        // Order matters: the title bar is wired first, initView builds the views, and only then
        // does initData fill them.
        setupTitleBar(contentView);
        initView();
        initData();
        initialized = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 弹出dialog
     */
    public void showDialog(String message, android.content.DialogInterface.OnClickListener click) {
        // Dismissing the old dialog first stops dialogs from stacking and keeps the field pointing
        // at the dialog on screen.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new CommAlertDialog(getActivity(), null, message, true);
        alertDialog.setAutoDismiss(true);
        alertDialog.setPositiveListener(click);
        // The negative button only dismisses, so the caller's listener runs on the positive button
        // alone.
        alertDialog.setNegativeListener(new BaseFragment$2(this));
        alertDialog.show();
    }

    /**
     * 弹出Toast
     */
    public void showToast(String message) {
        // Uses getAppContext() rather than the activity, so the toast does not depend on the page
        // still being attached.
        Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is hidden before the view is torn down, so it does not stay on screen
        // over a page with no view.
        setLoadingVisible(false);
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 展现加载中
     */
    public void showLoading() {
        setLoadingVisible(true);
    }

    /**
     * 设置加载页面显示状态
     */
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            // Created lazily and kept, so showing and hiding many times reuses one dialog.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            // Because of the isShowing checks, calling with the same value twice has no further
            // effect.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化标题栏
     */
    protected void setupTitleBar(View rootView) {
        // A null root or a layout without comm_title_left leaves no back listener, and no error is
        // raised.
        View back = rootView == null ? null : rootView.findViewById(R.id.comm_title_left);
        if (back != null) {
            back.setOnClickListener(new BaseFragment$1(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected Context getAppContext() {
        return AppContext.getContext();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing, when there is no active network, or when it
        // is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public BaseFragment()
    {
        // One to Three are 1001 to 1003 and Four to Eight are 2001 to 2005, so every code is
        // distinct and no result can be mistaken for another.
        requestCodeOne = 1001;
        requestCodeTwo = 1002;
        requestCodeThree = 1003;
        requestCodeFour = 2001;
        requestCodeFive = 2002;
        requestCodeSix = 2003;
        requestCodeSeven = 2004;
        requestCodeEight = 2005;
        initialized = false;
        // Logs every instance as it is created, using its toString value.
        Logger.debug(TAG, (new StringBuilder()).append(toString()).append(" instance").toString());
    }

    static 
    {
        fixHelper.fixfunc(new int[]{954, 955, 956, 957, 958, 959, 960, 961, 962, 963, 964, 965, 966, 967, 968, 969, 970,
                971, 972, 973});
        TAG = BaseFragment.class.getSimpleName();
    }

    /**
     * Inflates the page's layout, getLayoutId().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    /**
     * Runs the action at once for a logged-in user; otherwise opens the login page first and runs
     * it once the login succeeded.
     */
    protected void withLogin(Runnable action) {
        // For a logged-in user the action runs at once, on the calling thread.
        if (AppPreferences.isLogin()) {
            action.run();
            return;
        }
        afterLogin = action;
        // The login page opens for a result under requestCodeOne, which onFragmentResult matches.
        openPageForResult(LoginPhoneFragment.class.getSimpleName(), null, CoreAnim.slide, requestCodeOne);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // The parked action runs only for requestCodeOne with RESULT_OK. A cancelled login leaves
        // it stored until the next withLogin replaces it.
        if (requestCode == requestCodeOne && resultCode == Activity.RESULT_OK && afterLogin != null) {
            Runnable action = afterLogin;
            // The field is cleared before the action runs, so an action that calls withLogin again
            // can park a new action without that action being wiped.
            afterLogin = null;
            action.run();
        }
    }

    /**
     * Opens the answers of the book.
     */
    protected void openBook(BookBean book) {
        Bundle bundle = new Bundle();
        // The book's id, name and cover go under the PageParam keys that the detail page reads
        // from its arguments.
        bundle.putString(PageParam.BOOK_ID, book.getId());
        bundle.putString(PageParam.BOOK_NAME, book.getName());
        bundle.putString(PageParam.BOOK_COVER_IMG, book.getCover());
        openPage(DetailPagerFragment.class.getSimpleName(), bundle, CoreAnim.slide);
    }
}
