/*
 * User settings page: version label, feedback, update check, terms and logout. ButterKnife binds
 * the views in onCreateView and they are released in onDestroyView. onActivityCreated creates the
 * presenter and sets up the version text and the exit item. The presenter reports back through
 * LoadCallback: a VersionBean is compared with the installed version, and any other data is
 * handled as a finished logout. The update check asks for storage permission first, and feedback
 * requires a login through withLogin.
 */
package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.homework.presenter.user.UserView;
import com.galraro.views.CommFuctionEntryBar;
import butterknife.ButterKnife;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.BangbangApplication;
import com.galraro.homework.presenter.user.UserPresenterImpl;
import com.galraro.storage.AppPreferences;
import android.Manifest;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.fragment.dialog.VersionDialog;
import com.galraro.urls.UrlConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户模块
 */
public class UserFragment extends TitleBarFragment implements LoadCallback {
    /**
     * These fields are set by UserFragment_ViewBinding and set back to null by unbind.
     */
    @BindView(R.id.user_version_tv)
    TextView userVersionTv;
    @BindView(R.id.user_item_feedback_layout)
    CommFuctionEntryBar userItemFeedbackLayout;
    @BindView(R.id.user_item_update_layout)
    CommFuctionEntryBar userItemUpdateLayout;
    @BindView(R.id.user_item_terms_layout)
    CommFuctionEntryBar userItemTermsLayout;
    @BindView(R.id.user_item_exit_layout)
    TextView userItemExitLayout;
    /**
     * Kept so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Created in onActivityCreated, so click handlers that use it work only after that.
     */
    private UserView presenter;

    static {
        fixHelper.fixfunc(new int[]{1770, 1771, 1772, 1773, 1774, 1775, 1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783,
                1784});
    }

    /**
     * Package-private static read of the private presenter.
     */
    static UserView presenterOf(UserFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after super, which has already run the title bar setup and BaseFragment's
        // initView and initData.
        presenter = new UserPresenterImpl(this);
        userVersionTv.setText(getString(R.string.user_version, BangbangApplication.getInstance().getVersionName()));
        // The exit item is shown only to a logged-in user.
        userItemExitLayout.setVisibility(AppPreferences.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.main_user);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a fixed layout instead of calling getLayoutId, so BaseFragment's onCreateView
        // is not used.
        contentView = inflater.inflate(R.layout.fragment_user, container, false);
        // Binding here, right after inflation, sets the view fields before onActivityCreated reads
        // them.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // super runs first, so the title bar and content view are cleared before the bound views
        // are unbound.
        super.onDestroyView();
        unbinder.unbind();
    }

    public void checkUpdate(VersionBean version) {
        // A newer server code shows the update dialog: server 12 against installed 11 opens it,
        // while an equal or lower code only shows the "latest" toast.
        if (version.getVersion() > BangbangApplication.getInstance().getVersionCode()) {
            showVersion(version);
        } else {
            showToast(getString(R.string.user_latest));
        }
    }

    @Override
    public void onLoaded(Object data) {
        // Any other data, null included, is treated as a finished logout: the profile is cleared,
        // LoginEvent(false) is posted and the page closes.
        if (data instanceof VersionBean) {
            checkUpdate((VersionBean) data);
            return;
        }
        AppPreferences.setUserProfile(null);
        EventBus.getDefault().post(new LoginEvent(false));
        popToBack();
    }

    public void showVersion(VersionBean version) {
        // The dialog is tagged with its class's simple name in the fragment manager.
        VersionDialog.newInstance(version).show(getFragmentManager(), VersionDialog.class.getSimpleName());
    }

    @OnClick({R.id.user_item_feedback_layout, R.id.user_item_update_layout, R.id.user_item_terms_layout, R.id.user_item_exit_layout})
    public void onViewClicked(View view) {
        // One handler for all four bound click targets, chosen by view id; other ids are ignored.
        int id = view.getId();
        if (id == R.id.user_item_feedback_layout) {
            onFeedbackClicked();
        } else if (id == R.id.user_item_update_layout) {
            onUpdateClicked();
        } else if (id == R.id.user_item_terms_layout) {
            onTermsClicked();
        } else if (id == R.id.user_item_exit_layout) {
            // Logout happens only after the user confirms; the cancel button just dismisses.
            showDialog(getString(R.string.user_exit_confirm), new UserFragment$1(this));
        }
    }

    public void onFeedbackClicked() {
        // The feedback page opens at once for a logged-in user, or after a successful login.
        withLogin(() -> openPage(FeedbackFragment.class.getSimpleName(), null, CoreAnim.slide));
    }

    public void onUpdateClicked() {
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new UserFragment$3(this));
    }

    public void onTermsClicked() {
        Bundle bundle = new Bundle();
        // WebPageFragment reads WEB_URL and WEB_TITLE from these arguments.
        bundle.putString(PageParam.WEB_URL, UrlConfig.getFullUrl("url_10020"));
        bundle.putString(PageParam.WEB_TITLE, getString(R.string.user_terms));
        openPage(WebPageFragment.class.getSimpleName(), bundle, CoreAnim.slide);
    }

    @Override
    public void onLoadError(String error) {
        // Presenter errors are shown as a toast only.
        showToast(error);
    }

    @Override
    public native void onLoadEmpty();

    @Override
    public native void onLoadRetry();

}
