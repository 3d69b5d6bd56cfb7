/*
 * Error-mapping step for RxJava streams: logs the incoming Throwable, then swaps it for an error
 * Observable carrying whatever ExceptionEngine.handleException returns for it.
 */
package com.prirevex.maxiu.network.exception;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * <pre>
 *      将请求过程中的异常转换为统一处理后的异常
 * </pre>
 */

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) {
        Log.e("HttpResultFunction","->"+throwable);
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
