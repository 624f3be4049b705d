/*
 * Shows a barcode entry screen. On creation it binds the input field and attaches a
 * BarcodeInputWatcher, which hands a complete code back to the caller. It also posts a
 * BarcodeRunnable that, 300 ms later, focuses the field and opens the keyboard. Back, from the
 * title bar or the device key, pops the screen without setting a result here.
 */
package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import butterknife.ButterKnife;
import com.galraro.homework.config.EventConfig;

public class BarcodeFragment extends TitleBarFragment {

    Unbinder unbinder;
    @BindView(R.id.barcode_input_edit)
    EditText barcodeInputEdit;

    static {
        fixHelper.fixfunc(new int[]{2153, 2154, 2155, 2156, 2157, 2158, 2159, 2160});
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        barcodeInputEdit.addTextChangedListener(new BarcodeInputWatcher(this));
        // The delayed task can run after the view is unbound, which is why BarcodeRunnable checks
        // the field for null.
        barcodeInputEdit.postDelayed(new BarcodeRunnable(this), 300);
        return contentView;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.barcode_hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_barcode;
    }

    @Override
    public void onLeftClick(View view) {
        popToBack();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reports SEARCH_BARCODE_INPUT_PV each time the host activity is created with this
        // fragment attached.
        EventConfig.onEvent(EventConfig.SEARCH_BARCODE_INPUT_PV);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default back action does not also
        // run. Every other key returns false and falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popToBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets barcodeInputEdit to null. A late BarcodeRunnable relies on that null to do
        // nothing.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
