/*
 * Fetches the account class list from apiService and hands it to ApplyNumberTypeView. The
 * subscription goes to addDisposable as soon as it starts, and the stream passes through
 * RxScheduler.sync() before subscribing. Only onSuccess reaches the view.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountClassData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ApplyNumberTypePresenter : BasePresenter<ApplyNumberTypeView>() {

    fun wanAccountClass() {
        apiService
            .wanAccountClass()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AccountClassData>() {
                override fun onSuccess(data: AccountClassData) {
                    mView?.wanAccountClass(data)
                }

                // Nothing is reported to the view here, so after a failure the list keeps whatever
                // it showed before.
                override fun onError(error: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

}
