/*
 * Fetches one page of shoot entries and hands it to ShootFeaturedView. With no userId it calls the
 * featured endpoint with only a page number. Otherwise it calls getShootTopicVideo for that user.
 * Both branches register the subscription, apply RxScheduler.sync and report success and errors to
 * the view in the same way.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class ShootFeaturedPresenter : BasePresenter<ShootFeaturedView>() {


    /**
     * pageNum defaults to 1, which onRefresh relies on when it passes only userId.
     */
    fun getShootTopicVideoFeatured(userId: String?, pageNum: Int = 1) {
        if (userId.isNullOrEmpty()) {
            apiService
                .getShootTopicVideoFeatured(pageNum)
                .doOnSubscribe {
                    // The disposable is handed to addDisposable as soon as the request is
                    // subscribed.
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object :
                    ApiPageCallBack<ArrayList<ShootEntity>>() {
                    override fun onSuccess(
                        total: Int,
                        data: ArrayList<ShootEntity>?
                    ) {
                        // A null body becomes an empty list, so the view's size check sees 0 and
                        // marks the list as having no more data.
                        mView?.getShootTopicVideoFeatured(data ?: ArrayList())
                    }

                    // Errors are toasted, and the view is told so that it ends its indicator.
                    override fun onError(ex: ApiException) {
                        toast(ex)
                        showError(ex)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
        } else {
            // The second argument is fixed at 0 for every request from this presenter.
            apiService
                .getShootTopicVideo(
                    userId,
                    0,
                    pageNum = pageNum,
                )
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object :
                    ApiPageCallBack<ArrayList<ShootEntity>>() {
                    override fun onSuccess(
                        total: Int,
                        data: ArrayList<ShootEntity>?
                    ) {
                        // This branch delivers results through the same view method, so the
                        // fragment's paging logic is identical for a single user's list.
                        mView?.getShootTopicVideoFeatured(data ?: ArrayList())
                    }

                    override fun onError(ex: ApiException) {
                        toast(ex)
                        showError(ex)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
        }
    }
}
