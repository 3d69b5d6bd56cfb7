package com.prirevex.maxiu.network.observe;

import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.exception.ExceptionEngine;
import com.prirevex.maxiu.network.retrofit.RxActionManagerImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. The subscription is kept in RxActionManagerImpl under the tag until
 * the request ends; onStart, onSuccess (the payload JSON) and onError (an ApiException) are the
 * callbacks the screens write.
 */
public abstract class HttpRxObserver implements Observer<Object> {
    private final String mTag;

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        RxActionManagerImpl.getInstance().add(mTag, d);
        onStart(d);
    }

    @Override
    public void onNext(Object o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        RxActionManagerImpl.getInstance().remove(mTag);
        onError(e instanceof ApiException ? (ApiException) e : ExceptionEngine.handleException(e));
    }

    @Override
    public void onComplete() {
        RxActionManagerImpl.getInstance().remove(mTag);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onError(ApiException e);

    protected abstract void onSuccess(Object response);
}
