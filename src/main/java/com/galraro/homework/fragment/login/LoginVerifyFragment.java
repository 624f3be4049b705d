/*
 * Second login step. It shows which number received the code, collects a four-character code
 * through a hidden EditText mirrored into four TextViews, and logs in once all four are entered.
 * initViews attaches the text and key listeners, registers a MediaChangeObserver that also feeds
 * verifyInput, starts a fade-in then slide-in chain that ends by focusing the field, and starts
 * the 30-second resend countdown. A successful login stores a UserProfile, posts a LoginEvent,
 * returns RESULT_OK and closes. An error clears the field for a retry.
 */
package com.galraro.homework.fragment.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.comm.CountDownTimer;
import com.galraro.comm.model.UserInfo;
import com.galraro.homework.R;
import com.galraro.homework.fragment.BaseFragment;
import com.galraro.homework.media.MediaChangeObserver;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.homework.presenter.user.UserView;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.provider.Settings;
import butterknife.ButterKnife;
import com.galraro.comm.Logger;
import com.galraro.comm.model.UserProfile;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.presenter.user.UserPresenterImpl;
import com.galraro.storage.AppPreferences;
import org.greenrobot.eventbus.EventBus;

public class LoginVerifyFragment extends BaseFragment implements LoadCallback {

    private UserView presenter;

    @BindView(R.id.login_back_iv)
    ImageView loginBackIv;
    @BindView(R.id.login_phoneno_layout)
    RelativeLayout loginPhonenoLayout;
    @BindView(R.id.login_hint_tv)
    TextView loginHintTv;
    @BindView(R.id.login_resend_verify)
    TextView loginResendVerify;
    @BindView(R.id.login_register_temp_et)
    EditText loginRegisterTempEt;
    @BindView(R.id.login_vefiry_tv1)
    TextView loginVefiryTv1;
    @BindView(R.id.login_vefiry_tv2)
    TextView loginVefiryTv2;
    @BindView(R.id.login_vefiry_tv3)
    TextView loginVefiryTv3;
    @BindView(R.id.login_vefiry_tv4)
    TextView loginVefiryTv4;
    @BindView(R.id.login_verify_flewin_layout)
    RelativeLayout loginVerifyFlewinLayout;
    @BindView(R.id.login_verify_first_layout)
    RelativeLayout loginVerifyFirstLayout;
    @BindView(R.id.login_resend_time)
    TextView loginResendTime;

    Unbinder unbinder;

    /**
     * Bound to the looper of the thread that creates the fragment. It is shared with
     * MediaChangeObserver and used by LoginVerifyFragment$9 to post the focus task.
     */
    public Handler handler = new Handler() {};

    private MediaChangeObserver verifyHelper;

    /**
     * Resend cooldown in milliseconds. It drives both the countdown label and the click guard in
     * onResendClicked.
     */
    private int resendDelay = 30 * 1000;
    /**
     * Wall-clock time of the latest send. It stays 0 until startCountDown runs from initViews.
     */
    private long lastSendTime = 0;
    private CountDownTimer countDownTimer;
    private float touchStartX, touchStartY, touchX, touchY;
    private String phoneNumber;
    /**
     * Set once a full code has been submitted, so verifyInput fires only one login per entry.
     * showError resets it.
     */
    private boolean hasInput = false;

    static {
        fixHelper.fixfunc(new int[]{1045, 1046, 1047, 1048, 1049, 1050, 1051, 1052, 1053, 1054, 1055, 1056, 1057, 1058,
                1059, 1060, 1061, 1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069});
    }

    public LoginVerifyFragment() {
        super();
    }

    private void parseArguments(Bundle bundle) {
        // With no arguments phoneNumber stays null, and that null is what the hint, login and
        // resend then receive.
        phoneNumber = bundle == null ? null : bundle.getString(PageParam.LOGIN_PHONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());
        presenter = new UserPresenterImpl(this);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    @Override
    public void onLoaded(Object data) {
        // Login success delivers UserInfo; data of any other type throws ClassCastException here.
        onUserInfo((UserInfo) data);
    }

    public void onUserInfo(UserInfo info) {
        setLoadingVisible(false);
        UserProfile profile = new UserProfile();
        profile.setUid(info.getUid());
        // Falls back to the number the user entered when the reply carries none.
        profile.setPhoneNo(info.getPhoneNo() == null ? phoneNumber : info.getPhoneNo());
        AppPreferences.setUserProfile(profile);
        EventConfig.onEvent(EventConfig.LOGIN_SUCCESS_PV);
        // Subscribers to LoginEvent are told about the login before this page closes.
        EventBus.getDefault().post(new LoginEvent(true));
        // LoginPhoneFragment checks for RESULT_OK in onFragmentResult and closes itself in turn.
        setFragmentResult(Activity.RESULT_OK, null);
        popToBack();
    }

    private MediaChangeObserver.ChangeListener verifyCallback = new MediaChangeObserver.ChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{2989, 1});
        }

        @Override
        public void onComplete() {
            // Changes reported by the observer go through the same verifyInput path as typing.
            verifyInput();
        }
    };

    public void onLogin(String verify, String deviceId) {
        // deviceId is only logged; the login request carries just the phone number and the code.
        Logger.debug(TAG, "login from device " + deviceId);
        showLoading();
        presenter.login(phoneNumber, verify);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.login_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_verify;
    }

    public void initViews() {
        setPhoneHint(getString(R.string.login_code_sent, phoneNumber));
        loginRegisterTempEt.addTextChangedListener(new LoginVerifyFragment$7(this));
        loginRegisterTempEt.setOnKeyListener(new LoginVerifyFragment$6(this));
        // Gets the code field and the shared handler. onDestroyView unregisters it, which relies
        // on initViews having created it here.
        verifyHelper = new MediaChangeObserver(getActivity(), handler, loginRegisterTempEt, verifyCallback);
        verifyHelper.register();
        // Starts the animation chain: fade-in, then slide-in through LoginVerifyFragment$8, then
        // focus through LoginVerifyFragment$9 and $5.
        showFirstLayout();
        startCountDown();
    }

    private void setPhoneHint(CharSequence text) {
        loginHintTv.setText(text);
    }

    @Override
    public native void onLoadEmpty();

    @Override
    public native void onLoadRetry();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventConfig.onEvent(EventConfig.LOGIN_CODE_PV);
    }

    void showFlewinLayout() {
        loginVerifyFlewinLayout.setVisibility(View.VISIBLE);
        // Slides in from one screen width to the right (e.g. 1080 px) to its resting position 0,
        // over 300 ms.
        ObjectAnimator flyIn = ObjectAnimator.ofFloat(loginVerifyFlewinLayout, "translationX",
                getResources().getDisplayMetrics().widthPixels, 0f);
        flyIn.addListener(new LoginVerifyFragment$9(this));
        flyIn.setDuration(300).start();
    }

    private void showFirstLayout() {
        // INVISIBLE keeps the panel's space in the layout while the first layout fades in.
        loginVerifyFlewinLayout.setVisibility(View.INVISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(loginVerifyFirstLayout, "alpha", 0f, 1f);
        fadeIn.addListener(new LoginVerifyFragment$8(this));
        fadeIn.setDuration(300).start();
    }

    private void startCountDown() {
        lastSendTime = System.currentTimeMillis();
        // Cancels any running timer, so after a resend only one timer updates the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Sets the label and disables resend at once, without depending on the timer's first tick.
        updateCountDown(resendDelay);
        countDownTimer = new LoginVerifyFragment$3(this, resendDelay, 1000).start();
    }

    void updateCountDown(int millisUntilFinished) {
        // Returns early once unbind has cleared the views.
        if (loginResendTime == null) {
            return;
        }
        boolean waiting = millisUntilFinished > 0;
        // Rounds up to whole seconds: 29,001 ms shows 30, 1 ms shows 1, and 0 clears the label.
        loginResendTime.setText(waiting ? getString(R.string.login_resend_after, (millisUntilFinished + 999) / 1000) : "");
        // The resend link stays disabled for as long as any time remains.
        loginResendVerify.setEnabled(!waiting);
    }

    private void onResendClicked(View view) {
        // A wall-clock guard on top of the disabled link: a click within 30,000 ms of the last
        // send is ignored.
        if (System.currentTimeMillis() - lastSendTime < resendDelay) {
            return;
        }
        EventConfig.onEvent(EventConfig.LOGIN_RESEND_CODE_CLICK);
        // A separate presenter with LoginVerifyFragment$4 keeps resend results away from this
        // fragment's login callbacks.
        new UserPresenterImpl(new LoginVerifyFragment$4(this)).sendCode(phoneNumber);
        startCountDown();
    }

    private native void setResendText(CharSequence text);

    private void showError(String error) {
        setLoadingVisible(false);
        // Clearing hasInput and the field lets the user type a new code, which starts another
        // login at four characters.
        hasInput = false;
        loginRegisterTempEt.setText("");
        showToast(error);
    }

    @Override
    public void onLoadError(String error) {
        showError(error);
    }

    public void verifyInput() {
        String code = loginRegisterTempEt.getText().toString();
        TextView[] boxes = {loginVefiryTv1, loginVefiryTv2, loginVefiryTv3, loginVefiryTv4};
        for (int i = 0; i < boxes.length; i++) {
            // Box i shows character i, or blank when the code is shorter; for example "12" fills
            // boxes 1 and 2 and clears 3 and 4.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Login fires only at exactly four characters, and only once until showError resets
        // hasInput.
        if (code.length() == boxes.length && !hasInput) {
            hasInput = true;
            // ANDROID_ID is read from secure settings and only logged by onLogin.
            onLogin(code, Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    @OnClick({R.id.login_back_iv, R.id.login_resend_verify})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.login_back_iv) {
            popToBack();
        } else if (view.getId() == R.id.login_resend_verify) {
            onResendClicked(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer and observer are stopped before super and unbind, while the views they use are
        // still bound.
        verifyHelper.unregister();
        super.onDestroyView();
        unbinder.unbind();
    }
}
