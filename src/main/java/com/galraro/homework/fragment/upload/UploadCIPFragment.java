package com.galraro.homework.fragment.upload;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.fragment.PickerFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadCIPFragment extends PickerFragment implements PickerFragment.SelectCallback {

    private String cipFileName;
    private String cipUrl;
    private String cipUploadToken;

    Unbinder unbinder;
    @BindView(R.id.upload_cip_img)
    ImageView uploadCipImg;
    @BindView(R.id.upload_del_img)
    ImageView uploadDelImg;        //删除按钮
    @BindView(R.id.upload_cip_submit_btn)
    Button uploadSubmitBtn;        //提交按钮
    @BindView(R.id.upload_hint_img)
    ImageView uploadHintImg;

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3758, 3759, 3760, 3761, 3762, 3763, 3764, 3765, 3766, 3767, 3768, 3769, 3770, 3771});
    }

    @Override
    @SuppressLint("InflateParams")
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void a(String first, String second);

    public native void a(String first, String second, String third);

    @Override
    protected native String getTitle();

    @Override
    protected native int getLayoutId();

    public native void au();

    @Override
    public native void onSelected(String text);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    public native void g(String text);

    /**
     * EventBus calls this on the main thread whatever thread posted the LoginEvent, and only while
     * this instance is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onLoginEvent(LoginEvent event);

    /**
     * These ids must match the ones UploadCIPFragment_ViewBinding wires; the submit id here is
     * upload_cip_submit_btn, not upload_submit_btn.
     */
    @OnClick({R.id.upload_del_img, R.id.upload_cip_submit_btn})
    public native void onViewClicked(View view);

    @Override
    public native void onDestroy();
}
