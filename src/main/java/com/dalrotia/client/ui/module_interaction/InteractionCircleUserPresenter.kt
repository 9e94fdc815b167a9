/*
 * Backs a circle user's page with three requests: loading the user's main info by id, following,
 * and unfollowing. Follow and unfollow send a CircleEntity that is almost entirely empty, apart
 * from a numeric flag and the followId. Each result goes to the matching InteractionCircleUserView
 * method when a view is attached. Errors are ignored, so a failed request leaves the view
 * unchanged and nothing is reported.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class InteractionCircleUserPresenter : BasePresenter<InteractionCircleUserView?>() {
    fun getCircleUserMainVo(userId: Long) {
        apiService
            .getCircleUserMainVo(userId)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync<UserEntity>())
            .subscribe(object : ApiCallBack<UserEntity>() {
                override fun onSuccess(data: UserEntity) {
                    mView?.getCircleUserMainVo(data)
                }

                override fun onError(e: ApiException?) {}
                override fun finished(isSuccess: Boolean) {}
            })
    }

    fun circleAddFollow(followId: String, callback: (CircleEntity) -> Unit) {
        // Positional arguments: the last two given are 1 and followId. That makes 26 arguments, so
        // the 27th parameter takes its default, whereas unfollow passes 27 with followId last.
        val params = CircleEntity(
            null,
            "",
            "",
            ArrayList(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            ArrayList(),
            null,
            null,
            null,
            1,
            followId,
        )
        apiService
            .circleAddFollow(params)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync<CircleEntity>())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    // The caller's callback runs first and still runs when mView is null; the view
                    // is notified afterwards.
                    callback.invoke(data)
                    mView?.circleAddFollow(data)
                }

                override fun onError(e: ApiException?) {}
                override fun finished(isSuccess: Boolean) {}
            })
    }

    fun circleUnFollow(followId: String) {
        // Here the flag is 0, the 26th argument is null and followId goes into the 27th slot.
        val params = CircleEntity(
            null,
            "",
            "",
            ArrayList(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            ArrayList(),
            null,
            null,
            null,
            0,
            null,
            followId
        )
        apiService
            .circleUnFollow(params)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync<Any>())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.circleUnFollow(data)
                }

                override fun onError(e: ApiException?) {}
                override fun finished(isSuccess: Boolean) {}
            })
    }
}
