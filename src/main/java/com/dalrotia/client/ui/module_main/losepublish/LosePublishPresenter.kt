/*
 * Fetches lost-item categories and, for one chosen category, its child items from the API. Results
 * go to caller-supplied lambdas rather than to the attached view. Both calls register their
 * subscription through addDisposable, apply the shared RxScheduler transformer, and on failure
 * show a toast before calling the error lambda.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class LosePublishPresenter : BasePresenter<LosePublishView>() {
    fun lostCategoryList(success: (ArrayList<LoseCategoryEntity>) -> Unit, error: () -> Unit) {
        // doOnSubscribe hands the subscription to the presenter's disposables as soon as it
        // starts, before any result arrives.
        apiService.lostCategoryList()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<LoseCategoryEntity>>() {
                override fun onSuccess(data: ArrayList<LoseCategoryEntity>) {
                    success.invoke(data)
                }

                // The error lambda receives no details, so the toast is the only place the
                // ApiException reaches the user.
                override fun onError(ex: ApiException) {
                    toast(ex)
                    error.invoke()
                }

                // This is left empty because the success and error lambdas carry all completion
                // handling.
                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    fun lostCategoryChildList(
        lostCateId: String,
        success: (ArrayList<LoseCategoryItem>) -> Unit,
        error: () -> Unit
    ) {
        // lostCateId is passed to the service unchanged; an empty list on success still goes to
        // the success lambda.
        apiService.lostCategoryChildList(lostCateId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<LoseCategoryItem>>() {
                override fun onSuccess(data: ArrayList<LoseCategoryItem>) {
                    success.invoke(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                    error.invoke()
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
