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
import com.galraro.homework.fragment.PickerFragment;

public class UploadCoverFragment extends PickerFragment implements PickerFragment.SelectCallback {

    private String coverFileName;
    private String coverUrl;

    Unbinder unbinder;
    @BindView(R.id.upload_cover_img)
    ImageView uploadCoverImg;      //封面图片
    @BindView(R.id.upload_hint_img)
    ImageView uploadHintImg;        //提示图片
    @BindView(R.id.upload_del_img)
    ImageView uploadDelImg;        //删除按钮
    @BindView(R.id.upload_submit_btn)
    Button uploadSubmitBtn;        //提交按钮

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3848, 3849, 3850, 3851, 3852, 3853, 3854, 3855, 3856, 3857, 3858});
    }

    @Override
    @SuppressLint("InflateParams")
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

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
     * Must list the same ids the binding wires; here submit is upload_submit_btn, while the CIP
     * screen uses upload_cip_submit_btn.
     */
    @OnClick({R.id.upload_del_img, R.id.upload_submit_btn})
    public native void onViewClicked(View view);

    @Override
    public native void onDestroy();
}
