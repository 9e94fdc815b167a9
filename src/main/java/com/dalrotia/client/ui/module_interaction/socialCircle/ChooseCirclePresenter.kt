/*
 * Loads the circle tree for ChooseCircleView. The subscription is registered with addDisposable as
 * soon as it starts, the stream runs through RxScheduler.sync(), and only a successful list
 * reaches the view through getCircleTree. Errors and completion do nothing, so after a failure the
 * page keeps its empty views.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ChooseCirclePresenter : BasePresenter<ChooseCircleView>() {
    fun getCircleTree() {
        apiService.getCircleTree()
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>(){
                    override fun onSuccess(data: ArrayList<CircleEntity>) {
                        mView?.getCircleTree(data)
                    }

                    override fun finished(finished: Boolean) {
                    }

                    override fun onError(e: ApiException?) {

                    }

                })
    }
}
