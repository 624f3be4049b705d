package com.galraro.homework.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.homework.model.VersionBean;

public class VersionDialog extends DialogFragment {

    @BindView(R.id.version_cancel_btn)
    Button versionCancelBtn;
    @BindView(R.id.version_upgrade_btn)
    Button versionUpgradeBtn;
    @BindView(R.id.version_log_tv)
    TextView versionLogTv;

    Unbinder unbinder;
    private View rootView;
    VersionBean versionBean;

    static {
        // Runs once when the class loads, before newInstance or any instance method can be
        // reached.
        fixHelper.fixfunc(new int[]{2178, 2179, 2180, 2181, 2182, 2183, 2184});
    }

    /**
     * The bean goes into a Bundle under the key "version", so code reading it back must use the
     * same key, and VersionBean must stay Serializable.
     */
    public static VersionDialog newInstance(VersionBean versionBean ){
        VersionDialog versionDialog = new VersionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("version", versionBean);
        versionDialog.setArguments(bundle);
        return versionDialog;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    public native void setupViews();

    /**
     * Both buttons share this handler, so it has to tell them apart by the clicked view's id.
     */
    @OnClick({ R.id.version_cancel_btn, R.id.version_upgrade_btn })
    public native void onViewClicked(View view);

    @Override
    public native void onDestroyView();

    @Override
    public native void onStart();
}
