/*
 * Requests one page of the topic square from apiService and hands the result to the view's
 * getShootTopicList. The subscription goes to addDisposable, and a null payload becomes an empty
 * list. The error and finished callbacks do nothing.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class ShootTopicPresenter: BasePresenter<ShootTopicView>() {

    /**
     * Defaults to page 1 when loadData calls without an argument.
     */
    fun getShootTopicList(pageNum:Int = 1) {
        apiService.getShootTopicSquare(pageNum)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>(){
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    // An empty list from null data is fewer than 10 items, so the fragment treats
                    // it as the last page.
                    mView?.getShootTopicList(data?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException) {
                }

            })
    }
}
