/*
 * Transformer for compose: upstream work runs on the IO scheduler and downstream callbacks run on
 * the Android main thread.
 */
package com.dalrotia.client.http.transformer

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxScheduler {
    /** 请求在 io 线程，回调在主线程 */
    @JvmStatic
    fun <T> sync(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
