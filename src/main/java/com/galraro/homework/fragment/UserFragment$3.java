/*
 * Observer for the storage permission requested by UserFragment.onUpdateClicked. A grant starts
 * the presenter's execute() call, whose result comes back through the fragment's LoadCallback
 * methods; a denial or an error becomes a toast.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.galraro.homework.R;

class UserFragment$3 implements Observer {
    /**
     * The user page whose presenter runs.
     */
    final UserFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{1950, 1951, 1952, 1953, 1954});
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // Receives the one Boolean grant result for the requested permission.
        handleResult((Boolean) value);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showToast(String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    public void handleResult(Boolean result) {
        if (result) {
            // presenterOf reads the private presenter, which exists only after onActivityCreated.
            UserFragment.presenterOf(fragment).execute();
        } else {
            fragment.showToast(fragment.getString(R.string.user_no_storage));
        }
    }

    UserFragment$3(UserFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
