/*
 * Adapts an RxJava Observer. Each item goes to onSuccess. The terminal event calls finished once:
 * false after an error that handleException has converted, true after completion. onSubscribe
 * keeps no Disposable, so the subscription cannot be cancelled through this class.
 */
package com.dalrotia.client.http.observer;

import com.dalrotia.client.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口观察者：成功走 onSuccess，失败统一转成 ApiException 走 onError，最后 finished
 */
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
        finished(false);
    }

    @Override
    public void onComplete() {
        finished(true);
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(ApiException ex);

    protected abstract void finished(boolean isSuccess);
}
