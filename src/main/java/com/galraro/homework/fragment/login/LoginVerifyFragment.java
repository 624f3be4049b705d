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
     * The no-argument Handler binds to the Looper of the thread constructing the fragment, so
     * construction must happen on a Looper thread. As an anonymous subclass it also holds a
     * reference to this fragment.
     */
    public Handler handler = new Handler() {};

    private MediaChangeObserver verifyHelper;

    /**
     * 30 * 1000 = 30000, seconds scaled by 1000, so this is a 30-second resend wait in
     * milliseconds.
     */
    private int resendDelay = 30 * 1000;
    private long lastSendTime = 0;
    private CountDownTimer countDownTimer;
    private float touchStartX, touchStartY, touchX, touchY;
    private String phoneNumber;
    private boolean hasInput = false;

    static {
        fixHelper.fixfunc(new int[]{1045, 1046, 1047, 1048, 1049, 1050, 1051, 1052, 1053, 1054, 1055, 1056, 1057, 1058,
                1059, 1060, 1061, 1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069});
    }

    /**
     * Takes nothing; inputs arrive through the Bundle handed to parseArguments.
     */
    public LoginVerifyFragment() {
        super();
    }

    private native void parseArguments(Bundle bundle);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @SuppressLint("InflateParams")
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void a(Object data);

    public native void onUserInfo(UserInfo info);

    /**
     * Created during construction with an implicit reference to this fragment, so whoever holds
     * the listener keeps the fragment reachable.
     */
    private MediaChangeObserver.ChangeListener verifyCallback = new MediaChangeObserver.ChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{2989, 1});
        }

        @Override
        public native void onComplete();
    };

    public native void onLogin(String verify, String deviceId);

    @Override
    protected native String getTitle();

    @Override
    protected native int getLayoutId();

    public native void initViews();

    private native void setPhoneHint(CharSequence text);

    @Override
    public native void ak();

    @Override
    public native void al();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    private native void showFlewinLayout();

    private native void showFirstLayout();

    private native void startCountDown();

    /**
     * Takes an int, though timer callbacks deliver a long. Narrowing leaves values in int range,
     * such as 30000, exact.
     */
    private native void updateCountDown(int millisUntilFinished);

    private native void onResendClicked(View view);

    private native void setResendText(CharSequence text);

    private native void showError(String error);

    @Override
    public native void e(String error);

    public native void verifyInput();

    /**
     * The back icon and the resend text share this handler, so it must branch on the view id.
     */
    @OnClick({R.id.login_back_iv, R.id.login_resend_verify})
    public native void onViewClicked(View view);

    @Override
    public native void onDestroy();

    @Override
    public native void onDestroyView();
}
