package com.galraro.homework.fragment;

import com.ali.fixHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Raw Observer, so onNext receives an untyped Object, while handleResult takes a Boolean. Keep
 * that in mind when changing the source's type.
 */
class ChooserFragment$1 implements Observer {
    final ChooserFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{2614, 2615, 2616, 2617, 2618});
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
    ChooserFragment$1(ChooserFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
