/*
 * Requests one page of circles and returns it to OneNewsInteractionCircleView along with the page
 * number that was asked for. The view uses that number to decide whether to replace or append. On
 * failure the presenter shows the error and winds back the view's page counter.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class OneNewsInteractionCirclePresenter : BasePresenter<OneNewsInteractionCircleView>() {
    /**
     * The callbacks capture this pageNum, so onSuccess and onError report the page this call
     * requested, even if the view's counter has changed since. The default of 0 is handled by the
     * view like page 1.
     */
    fun getMoreCircle(pageNum: Int = 0) {
        apiService.getMoreCircle(pageNum)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<CircleEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<CircleEntity>?) {
                    if (mView != null) {
                        mView?.getMoreCircle(data?: arrayListOf(), pageNum)
                    }
                }

                // An error is shown, and a failed further page is given back to the view, so it is
                // asked for again.
                override fun onError(e: ApiException) {
                    // Pages 0 and 1 are left alone, so this line never moves the counter below 1.
                    if (pageNum > 1) mView?.pageNum = pageNum - 1
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }
}
