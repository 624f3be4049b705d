/*
 * Observer for the camera permission request made by ChooserFragment.startScan. A grant opens the
 * scan activity under requestCodeFour, and ChooserFragment.onActivityResult handles what the
 * scanner returns. A denial or an error is shown to the user as a toast.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.content.Intent;
import com.galraro.homework.R;
import com.galraro.zxing.CaptureActivity;

class ChooserFragment$1 implements Observer {
    /**
     * The chooser page that requested the permission; the scan result is sent to it.
     */
    final ChooserFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{2614, 2615, 2616, 2617, 2618});
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // RxPermissions emits one Boolean for the single permission requested, true when it was
        // granted.
        handleResult((Boolean) value);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        fragment.showToast(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(Boolean result) {
        if (result) {
            // Started on the fragment, not the activity, so the result arrives in
            // ChooserFragment.onActivityResult under requestCodeFour.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), fragment.requestCodeFour);
        } else {
            fragment.showToast(fragment.getString(R.string.scan_no_camera));
        }
    }

    ChooserFragment$1(ChooserFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
