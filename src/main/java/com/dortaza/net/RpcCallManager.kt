/*
 * Ties Rx subscriptions to a lifecycle. Each call's flowable delivers on the Android main thread
 * into its subscriber, and all of them are disposed together on ON_DESTROY.
 */
package com.dortaza.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.ResourceSubscriber

interface RpcCallManager {

    class RpcCallManagerImpl : RpcCallManager, LifecycleObserver {

        private val mCompositeSubscription = CompositeDisposable()

        /**
         * subscribeWith returns the ResourceSubscriber itself, which is a Disposable, so disposing
         * the composite cancels that subscriber's upstream.
         */
        override fun <T> manageRpcCall(flowable: Flowable<T>, subscribe: ResourceSubscriber<T>) {
            mCompositeSubscription.add(
                flowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(subscribe)
            )
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun unSubscribeAll() {
            // A disposed CompositeDisposable disposes anything added later at once, so calls made
            // after destroy never deliver.
            mCompositeSubscription.dispose()
        }
    }

    fun <T> manageRpcCall(
        flowable: Flowable<T>,
        subscribe: ResourceSubscriber<T>
    )
}
