/*
 * Fetches one page of account activity for HomePageBFragment and passes the result to its view.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class HomePageBPresenter : BasePresenter<HomePageBView>() {
    fun getAccountDynamic(id: String?, pageNum: Int) {
        // Errors go to showError. A success forwards the whole AccountDynamicData, list included,
        // to the view.
        apiService.getAccountDynamic(id, pageNum).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AccountDynamicData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: AccountDynamicData) {
                    mView?.getAccountDynamic(data)
                }

                // Left empty, so nothing runs after either outcome.
                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
