/*
 * Loads a topic's main record for CircleMainSubjectActivity. The Disposable goes to addDisposable
 * on subscribe, the stream passes through RxScheduler.sync(), and a success reaches the view only
 * when one is attached.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class CircleMainSubjectPresenter : BasePresenter<CircleMainSubjectView>() {

    /**
     * The parameter is named circleId, but the activity passes its topic id here. Errors and the
     * finished signal are not acted on.
     */
    fun getCircleTopicMainVo(circleId: String){
        apiService
            .getCircleTopicMainVo(circleId)
            .doOnSubscribe {
                this@CircleMainSubjectPresenter.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleTopicMainEntity>(){
                override fun onSuccess(data: CircleTopicMainEntity) {
                    mView?.getCircleTopicMainVo(data)
                }

                override fun finished(finished: Boolean) {

                }

                override fun onError(e: ApiException) {

                }
            })
    }
}
