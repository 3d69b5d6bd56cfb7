package com.prirevex.maxiu.network.observe;

import com.prirevex.maxiu.entity.base.baseBean;
import com.prirevex.maxiu.network.exception.HttpResultFunction;
import com.prirevex.maxiu.network.exception.ServerResultFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps a request: the envelope becomes its payload JSON (ServerResultFunction), every error an
 * ApiException (HttpResultFunction); the request runs on the io scheduler and answers on the main
 * thread.
 */
public class HttpRxObservable {

    public static Observable<Object> getObservable(Observable<baseBean> apiObservable) {
        return apiObservable
                .map(new ServerResultFunction())
                .onErrorResumeNext(new HttpResultFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
