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

public class LoginPhoneFragment extends BaseFragment implements LoadCallback {
    private UserView presenter;


    @BindView(R.id.login_back_iv)
    ImageView loginBackIv;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_submit_btn)
    Button loginSubmitBtn;

    Unbinder unbinder;

    private boolean isSubmitting = false;

    static {
        fixHelper.fixfunc(new int[]{1485, 1486, 1487, 1488, 1489, 1490, 1491, 1492, 1493, 1494, 1495, 1496, 1497, 1498,
                1499, 1500});
    }

    public LoginPhoneFragment(){}

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void setupListeners();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Two onLoaded overloads exist. The LoadCallback call always lands on the Object version,
     * because Java picks an overload by the argument's static type at compile time.
     * onLoaded(BBObject) runs only when called directly with a BBObject-typed expression.
     */
    @Override
    public native void a(Object data);

    public native void onLoaded(BBObject data);

    @Override
    protected native String getTitle();

    @Override
    protected native int getLayoutId();

    public native void validatePhone();

    /**
     * Shared by the back icon and the submit button, so the handler has to branch on the view's
     * id.
     */
    @OnClick({R.id.login_back_iv, R.id.login_submit_btn})
    public native void onViewClicked(View view);

    public native void submitPhone();

    @Override
    public native void ak();

    @Override
    public native void al();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void e(String error);

    @Override
    public native void onDestroyView();
}
