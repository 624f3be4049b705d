/*
 * Shows an update prompt built from a VersionBean passed in the fragment arguments, with a
 * changelog text and cancel and upgrade buttons bound by ButterKnife. newInstance stores the bean,
 * and onCreate reads it back and blocks cancelling when the update is forced. Views are bound in
 * onCreateView and filled in onActivityCreated, so setupViews always sees bound fields. Upgrade
 * hands the bean to UpdateManager; a forced update keeps the dialog open, while every other click
 * dismisses it. Bindings are released in onDestroyView.
 */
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
import butterknife.ButterKnife;
import com.galraro.homework.update.UpdateManager;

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
        fixHelper.fixfunc(new int[]{2178, 2179, 2180, 2181, 2182, 2183, 2184});
    }

    public static VersionDialog newInstance(VersionBean versionBean ){
        VersionDialog versionDialog = new VersionDialog();
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable argument under the key "version", which onCreate
        // reads back with the same key.
        bundle.putSerializable("version", versionBean);
        versionDialog.setArguments(bundle);
        return versionDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionBean = (VersionBean) getArguments().getSerializable("version");
        // For a forced update, back presses and outside taps no longer close the dialog.
        setCancelable(!versionBean.isForced());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_version, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    public void setupViews() {
        versionLogTv.setText(versionBean.getChangelog());
        // For a forced update the cancel button is removed, which leaves upgrade as the only
        // button.
        versionCancelBtn.setVisibility(versionBean.isForced() ? View.GONE : View.VISIBLE);
    }

    @OnClick({ R.id.version_cancel_btn, R.id.version_upgrade_btn })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.version_upgrade_btn) {
            UpdateManager.getInstance().startUpdate(versionBean);
            // A forced update keeps the dialog on screen after starting the update. A cancel
            // click, or an upgrade that isn't forced, falls through to dismiss.
            if (versionBean.isForced()) {
                return;
            }
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; ButterKnife.bind in onCreateView must
        // have run first.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 85 / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
