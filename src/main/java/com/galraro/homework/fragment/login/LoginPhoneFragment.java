/*
 * First login step. The user types a phone number, the submit button enables once it matches
 * PHONE, and submitting asks the presenter to send a code. isSubmitting blocks repeat submits and
 * keeps the button disabled until onLoaded or onLoadError clears it. On success the number is
 * passed to LoginVerifyFragment, which is opened for a result under requestCodeTwo. When that page
 * reports RESULT_OK, this page forwards the result and closes too. Views are bound in onCreateView
 * before listeners are attached, and unbound in onDestroyView.
 */
package com.galraro.homework.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.homework.R;
import com.galraro.homework.fragment.BaseFragment;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.homework.presenter.user.UserView;
import android.app.Activity;
import android.content.Intent;
import butterknife.ButterKnife;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.presenter.user.UserPresenterImpl;
import java.util.regex.Pattern;

public class LoginPhoneFragment extends BaseFragment implements LoadCallback {
    private UserView presenter;


    @BindView(R.id.login_back_iv)
    ImageView loginBackIv;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_submit_btn)
    Button loginSubmitBtn;

    Unbinder unbinder;

    /**
     * True from submitPhone until the presenter reports back. While it is set, validatePhone
     * disables submit and submitPhone returns early.
     */
    private boolean isSubmitting = false;

    /** An 11-digit mobile number. */
    static final Pattern PHONE = Pattern.compile("1\\d{10}");

    static {
        fixHelper.fixfunc(new int[]{1485, 1486, 1487, 1488, 1489, 1490, 1491, 1492, 1493, 1494, 1495, 1496, 1497, 1498,
                1499, 1500});
    }

    public LoginPhoneFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports back to this fragment through the LoadCallback methods below.
        presenter = new UserPresenterImpl(this);
    }

    private void setupListeners() {
        loginPhoneEt.addTextChangedListener(new LoginPhoneFragment$1(this));
        // Focus and keyboard are requested 300 ms later rather than during view creation.
        // LoginPhoneFragment$2 copes with the field being unbound by then.
        loginPhoneEt.postDelayed(new LoginPhoneFragment$2(this), 300);
        // Sets the initial button state for the text already in the field; with an empty field the
        // button starts disabled.
        validatePhone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        setupListeners();
        return contentView;
    }

    @Override
    public void onLoaded(Object data) {
        // Routes the untyped callback to the BBObject overload. Data of any other type throws
        // ClassCastException here.
        onLoaded((BBObject) data);
    }

    public void onLoaded(BBObject data) {
        // Clears the guard and revalidates before opening the code page, so the button is usable
        // again if the user comes back.
        isSubmitting = false;
        setLoadingVisible(false);
        validatePhone();
        Bundle bundle = new Bundle();
        // The code page reads the number under PageParam.LOGIN_PHONE.
        bundle.putString(PageParam.LOGIN_PHONE, loginPhoneEt.getText().toString());
        openPageForResult(LoginVerifyFragment.class.getSimpleName(), bundle, CoreAnim.slide, requestCodeTwo);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.login_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_phone;
    }

    public void validatePhone() {
        // Example: "12345678901" (a 1 followed by ten digits) enables the button, while
        // "1234567890" or "22345678901" does not. matches() requires the whole text to fit the
        // pattern.
        loginSubmitBtn.setEnabled(!isSubmitting && PHONE.matcher(loginPhoneEt.getText()).matches());
    }

    @OnClick({R.id.login_back_iv, R.id.login_submit_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.login_back_iv) {
            popToBack();
        } else if (view.getId() == R.id.login_submit_btn) {
            submitPhone();
        }
    }

    public void submitPhone() {
        // Returns without effect while a request is in flight or when the text fails PHONE. This
        // covers a second tap that lands before the button disables.
        if (isSubmitting || !PHONE.matcher(loginPhoneEt.getText()).matches()) {
            return;
        }
        isSubmitting = true;
        // Disables the button right away, since isSubmitting is now true.
        validatePhone();
        EventConfig.onEvent(EventConfig.LOGIN_SUBMIT_PHONE_CLICK);
        showLoading();
        presenter.sendCode(loginPhoneEt.getText().toString());
    }

    @Override
    public native void onLoadEmpty();

    @Override
    public native void onLoadRetry();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventConfig.onEvent(EventConfig.LOGIN_PV);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLoadError(String error) {
        // Unlocks submitting after a failure, so the user can correct the number and try again.
        isSubmitting = false;
        setLoadingVisible(false);
        validatePhone();
        showToast(error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The code page logged the user in: this page closes too.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the code page closes this one. Backing out of that page
        // returns here with the number still entered.
        if (requestCode == requestCodeTwo && resultCode == Activity.RESULT_OK) {
            setFragmentResult(Activity.RESULT_OK, data);
            popToBack();
        }
    }
}
