/*
 * Fetches the follow list for a given follow type and delivers it to OneNewsMyFocusView. It uses
 * the same Rx chain as the other presenters: the subscription is registered via addDisposable,
 * RxScheduler.sync sets the threading, and the result is forwarded only while mView is non-null.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsMyFocusPresenter : BasePresenter<OneNewsMyFocusView>() {
    fun getCircleUserFollow(followType: Int) {
        apiService.getCircleUserFollow(followType)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync<ArrayList<CircleEntity>>())
            .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>() {
                // onSuccess here takes a non-null list, so it is forwarded without the empty-list
                // fallback used by the paged calls.
                override fun onSuccess(data: ArrayList<CircleEntity>) {
                    if (mView != null) {
                        mView?.getCircleUserFollow(data)
                    }
                }

                override fun onError(e: ApiException) {

                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
