/*
 * Fetches one page of topics for a keyword and passes the list to the view, or the error to
 * showError.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class ShootSelectTopicPresenter : BasePresenter<ShootSelectTopicView>() {

    /**
     * pageNum defaults to 1, so callers omit it for a first or refreshed load.
     */
    fun getShootTopicList(pageNum: Int = 1, title: String) {
        apiService.getShootTopicList(pageNum, title = title)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                    override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                        // Null data becomes an empty list, which the view treats as a short page
                        // with no more data.
                        mView?.getShootTopicList(data ?: arrayListOf())
                    }

                    override fun onError(ex: ApiException) {
                        showError(ex)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

}
