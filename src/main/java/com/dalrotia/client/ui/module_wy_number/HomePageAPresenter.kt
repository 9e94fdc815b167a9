/*
 * Fetches one page of account content for HomePageAFragment and hands the items to its view.
 */
package com.dalrotia.client.ui.module_wy_number

import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class HomePageAPresenter : BasePresenter<HomePageAView>() {
    fun getAccountDynamic(id: String?, pageNum: Int) {
        // The subscription is registered through addDisposable as soon as it starts, before any
        // result arrives.
        apiService.getAccountContent(id, pageNum).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(e: ApiException) {
                    LogUtils.d("onError" + e)
                    // On an error the view's getAccountDynamic is not called, so the fragment's
                    // list is left unchanged.
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    LogUtils.d("onSuccess" + data)
                    // mView is null-checked, so a result that arrives with no view attached is
                    // dropped.
                    mView?.getAccountDynamic(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
