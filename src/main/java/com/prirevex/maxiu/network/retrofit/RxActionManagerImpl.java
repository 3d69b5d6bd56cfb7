/*
 * Lazily created singleton that keeps at most one Disposable per tag in an ArrayMap. add stores or
 * replaces an entry, remove forgets it without disposing, and cancel disposes it and then forgets
 * it. isDisposed reports true for any tag it no longer holds.
 */
package com.prirevex.maxiu.network.retrofit;

import android.util.ArrayMap;

import io.reactivex.disposables.Disposable;

public class RxActionManagerImpl implements RxActionManager<Object> {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile RxActionManagerImpl mInstance;
    private ArrayMap<Object, Disposable> mMaps = new ArrayMap<>();

    public static RxActionManagerImpl getInstance() {
        if (mInstance == null) {
            synchronized (RxActionManagerImpl.class) {
                if (mInstance == null) {
                    mInstance = new RxActionManagerImpl();
                }
            }
        }
        return mInstance;
    }

    private RxActionManagerImpl() {
    }
    @Override
    public  void add(Object tag, Disposable disposable) {
        // An existing entry under the same tag is overwritten here and is not disposed.
        mMaps.put(tag, disposable);
    }
    @Override
    public  void remove(Object tag) {
        if (!mMaps.isEmpty()) {
            mMaps.remove(tag);
        }
    }
    @Override
    public  void cancel(Object tag) {
        if (mMaps.isEmpty()) {
            return;
        }
        if (mMaps.get(tag) == null) {
            return;
        }
        // Disposing only when still active keeps a repeated cancel harmless. The entry is removed
        // afterwards either way.
        if (!mMaps.get(tag).isDisposed()) {
            mMaps.get(tag).dispose();
        }
        mMaps.remove(tag);
    }

    public  boolean isDisposed(Object tag) {
        if (!mMaps.isEmpty()&&mMaps.get(tag)!=null) {
            return mMaps.get(tag).isDisposed();
        }
        // An absent tag counts as disposed, for example after cancel or remove has run for it.
        return true;
    }
}
