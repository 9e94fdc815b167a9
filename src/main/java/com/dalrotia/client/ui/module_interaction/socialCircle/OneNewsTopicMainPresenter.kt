/*
 * Fetches the topic summary for the given id and passes it to the attached OneNewsTopicMainView.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsTopicMainPresenter : BasePresenter<OneNewsTopicMainView>() {

    /**
     * The request is registered with addDisposable on subscribe. Because onError and finished are
     * empty, a failed request leaves the page header unchanged and shows no message.
     */
    fun getCircleTopicMainVo(circleId: String) {
        apiService.getCircleTopicMainVo(circleId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleTopicMainEntity>() {
                override fun onSuccess(data: CircleTopicMainEntity) {
                    mView?.getCircleTopicMainVo(data)
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException) {
                }
            })
    }
}
