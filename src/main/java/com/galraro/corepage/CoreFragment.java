package com.galraro.corepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.galraro.corepage.core.CoreAnim;

/**
 * A page of a CorePageActivity: opens other pages, goes back, passes results back to the page
 * that asked for them and hears the key events first.
 */
public class CoreFragment extends Fragment {

    int requestCode = -1;
    String requesterTag;
    int resultCode;
    Intent resultData;

    public Context getHostContext() {
        return getActivity();
    }

    public CorePageActivity getPageActivity() {
        return (CorePageActivity) getActivity();
    }

    public void openPage(String name, Bundle bundle, CoreAnim anim) {
        getPageActivity().openPage(name, bundle, anim, true);
    }

    public void openPageForResult(String name, Bundle bundle, CoreAnim anim, int requestCode) {
        getPageActivity().openPageForResult(this, name, bundle, anim, requestCode);
    }

    public void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    public void popToBack() {
        getPageActivity().popPage(this);
    }

    /**
     * Result of a page opened with openPageForResult, once it has closed.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The page's say on a key before the activity's; true when the page used it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
