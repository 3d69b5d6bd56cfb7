/*
 * Generic over the tag type T, so implementers choose what kind of key identifies each RxJava
 * Disposable.
 */
package com.prirevex.maxiu.network.retrofit;

import io.reactivex.disposables.Disposable;

/**
 * 按标签管理请求订阅，便于取消请求
 */

public interface RxActionManager<T> {
     void add(T tag, Disposable disposable);
     void remove(T tag);
     void cancel(T tag);
}
