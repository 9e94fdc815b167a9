/*
 * Fetches lost-item categories, and the child items of one category, from apiService and hands the
 * result lists to caller lambdas. Each request registers its disposable with addDisposable on
 * subscribe and applies RxScheduler.sync(). On an ApiException it shows a toast and then calls the
 * error lambda. finished does nothing in either request.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class NewLosePublishPresenter : BasePresenter<LosePublishView>() {
    fun lostCategoryList(
        success: (arrayList: ArrayList<LoseCategoryEntity>) -> Unit,
        error: () -> Unit
    ) {
        apiService.lostCategoryList()
            .doOnSubscribe {
                // The subscription is registered with the presenter as soon as the request starts.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<LoseCategoryEntity>>() {
                override fun onSuccess(data: ArrayList<LoseCategoryEntity>) {
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    // The toast comes before error(), so callers only need to react to the
                    // failure, not report it.
                    toast(ex)
                    error()
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }

    fun lostCategoryChildList(
        lostCateId:String,
        success: (arrayList: ArrayList<LoseCategoryItem>) -> Unit,
        error: () -> Unit
    ) {
        // The category id is passed to the service as a String.
        apiService.lostCategoryChildList(lostCateId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<LoseCategoryItem>>() {
                override fun onSuccess(data: ArrayList<LoseCategoryItem>) {
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                    error()
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }
}
