/*
 * Fetches one user's video list from apiService and passes it to the view's getShootTopicVideo,
 * turning null data into an empty list. The subscription is registered through addDisposable. On
 * failure it calls both toast and showError with the ApiException, and the finished callback is
 * left empty.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class ShootTopicUserPresenter : BasePresenter<ShootTopicUserView>() {

    /**
     * idUser may be an empty string when the fragment got no "userId" argument.
     */
    fun getShootTopicVideo(idUser: String) {
        apiService.getShootTopicVideo(idUser)
            .doOnSubscribe{
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>(){
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    mView?.getShootTopicVideo(data ?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException) {
                    // Unlike the topic presenter, errors are reported here through both toast and
                    // showError.
                    toast(ex)
                    showError(ex)
                }
            })
    }

}
