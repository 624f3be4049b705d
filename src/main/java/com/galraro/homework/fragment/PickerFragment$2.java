/*
 * Observer for the camera permission requested when the user picks the camera in PickerFragment. A
 * grant calls loadData, which starts the camera app. A denial shows a dialog whose positive button
 * leads to the app settings, and an error shows its message as a toast.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.galraro.homework.R;

class PickerFragment$2 implements Observer {
    /**
     * The picker page to act on; PickerFragment$2$1 also reads it.
     */
    final PickerFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{109, 110, 111, 112, 113});
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The emitted value is the Boolean grant result for the one permission requested.
        handleResult((Boolean) value);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf avoids a crash when the error has no message.
        fragment.showToast(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(Boolean result) {
        if (result) {
            fragment.loadData();
        } else {
            // showDialog pairs this settings listener with a cancel button that only dismisses.
            fragment.showDialog(fragment.getString(R.string.upload_no_camera), new PickerFragment$2$1(this));
        }
    }

    PickerFragment$2(PickerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
