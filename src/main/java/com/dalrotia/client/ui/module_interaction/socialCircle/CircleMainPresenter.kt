/*
 * Fetches a circle's topic list and its main record, and follows or unfollows a circle, each
 * through one apiService call. All four calls are wired the same way: the subscription's
 * Disposable is handed to addDisposable when it starts, and the stream goes through
 * RxScheduler.sync(). A success is forwarded through the null-safe mView, so no result reaches a
 * view while none is attached; only the follow callback runs regardless. The finished and onError
 * handlers take no action.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class CircleMainPresenter : BasePresenter<CircleMainView>() {

    fun getCircle(circleId: String) {
        apiService
            .getCircle(circleId = circleId)
            .doOnSubscribe {
                this@CircleMainPresenter.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<java.util.ArrayList<TopicEntity>>() {
                override fun onSuccess(total: Int, data: java.util.ArrayList<TopicEntity>?) {
                    // A null page body becomes an empty list, so the view always receives a
                    // non-null list.
                    mView?.getCircle(data?: arrayListOf())
                }

                override fun finished(finished: Boolean) {
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    fun getCircleMainVo(circleId: String) {
        apiService
            .getCircleMainVo(circleId = circleId)
            .doOnSubscribe {
                this@CircleMainPresenter.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    mView?.getCircleMainVo(data)
                }

                override fun finished(finished: Boolean) {
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * Sends a follow request with followType 0 and the given id in followId. On success the
     * caller's callback runs first, even when no view is attached, and the view is told
     * afterwards.
     */
    fun circleAddFollow(followId: String, callback: (circleEntity: CircleEntity?) -> Unit) {
        apiService
            .circleAddFollow(circleEntity = CircleEntity(followType = 0, followId = followId))
            .doOnSubscribe {
                this@CircleMainPresenter.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    callback.invoke(data)
                    mView?.circleAddFollow(data)
                }

                override fun finished(finished: Boolean) {

                }

                override fun onError(e: ApiException) {

                }
            })
    }

    /**
     * Unlike circleAddFollow, the given id goes into the entity's id field, and the untyped
     * response body is handed to the view as it is.
     */
    fun circleUnFollow(followId: String){
        apiService
            .circleUnFollow(circleEntity = CircleEntity(id = followId))
            .doOnSubscribe {
                this@CircleMainPresenter.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.circleUnFollow(data)
                }

                override fun finished(finished: Boolean) {

                }

                override fun onError(e: ApiException) {

                }
            })
    }
}
