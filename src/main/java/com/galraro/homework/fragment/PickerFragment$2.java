package com.galraro.homework.fragment;

import com.ali.fixHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Raw Observer, so onNext gets an untyped Object, while handleResult expects a Boolean.
 */
class PickerFragment$2 implements Observer {
    final PickerFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{109, 110, 111, 112, 113});
    }

    @Override
    public native void onSubscribe(Disposable d);

    @Override
    public native void onNext(Object value);

    @Override
    public native void onError(Throwable e);

    @Override
    public native void onComplete();

    public native void handleResult(Boolean result);

    /**
     * The fragment is fixed at construction.
     */
    PickerFragment$2(PickerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
