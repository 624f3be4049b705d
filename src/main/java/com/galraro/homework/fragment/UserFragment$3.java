package com.galraro.homework.fragment;

import com.ali.fixHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Raw Observer, so onNext receives an untyped Object, while handleResult expects a Boolean.
 */
class UserFragment$3 implements Observer {
    final UserFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[]{1950, 1951, 1952, 1953, 1954});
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
     * The fragment is fixed at construction and cannot change later.
     */
    UserFragment$3(UserFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
