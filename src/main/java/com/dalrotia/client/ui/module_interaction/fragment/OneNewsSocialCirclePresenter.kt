/*
 * Loads data for the social circle screen with two independent requests: the more-circles data and
 * the circles the user follows. Each request adds its subscription to the presenter's disposables,
 * runs through RxScheduler.sync and passes its result to OneNewsSocialCircleView if a view is
 * attached. The finished and error handlers are empty, so on failure the view gets no call at all.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsSocialCirclePresenter : BasePresenter<OneNewsSocialCircleView>() {

    /**
     * Takes no arguments and passes the MoreCircleEntity result to getMoreCircle on the view
     * without changing it.
     */
    fun getMoreCircle() {
        apiService.getMoreCircleByFunction()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MoreCircleEntity>() {
                override fun onSuccess(data: MoreCircleEntity) {
                    mView?.getMoreCircle(data)
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException?) {

                }
            })
    }

    /**
     * followType is sent to the service unchanged, and the list that comes back goes to
     * getCircleUserFollow on the view.
     */
    fun getCircleUserFollow(followType: Int) {
        apiService.getCircleUserFollow(followType)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>() {
                override fun onSuccess(data: ArrayList<CircleEntity>) {
                    mView?.getCircleUserFollow(data)
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException?) {

                }
            })
    }
}
