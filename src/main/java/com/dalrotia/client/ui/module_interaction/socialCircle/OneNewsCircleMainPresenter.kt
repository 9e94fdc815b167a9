/*
 * Fetches a circle's topic list and its main record, and hands each result to the attached
 * CircleMainView. Both methods use the same Rx chain. The subscription is registered through
 * addDisposable, RxScheduler.sync() sets the threading, and the callback forwards data only while
 * mView is non-null.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class OneNewsCircleMainPresenter : BasePresenter<CircleMainView>() {
    /**
     * A null topic list from the server reaches the view as an empty list, so getCircle on the
     * view never gets null. The total passed to onSuccess is not forwarded.
     */
    fun getCircle(circleId: String) {
        apiService.getCircle(circleId = circleId)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<TopicEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                    if (mView != null) {
                        mView?.getCircle(data?: arrayListOf())
                    }
                }

                override fun onError(e: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }

    /**
     * Uses the non-paged ApiCallBack, so the view receives one CircleEntity with no total count.
     */
    fun getCircleMainVo(circleId: String) {
        apiService.getCircleMainVo(circleId)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    if (mView != null) {
                        mView?.getCircleMainVo(data)
                    }
                }

                override fun onError(e: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }
}
