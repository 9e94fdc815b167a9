/*
 * Requests a new shop receipt code from the API service by type and shop id, and hands the
 * returned entity to a callback supplied by the caller. The subscription is registered with
 * addDisposable and switched by RxScheduler.sync(), and errors go to showError on the attached
 * view.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopReceiptCodePresenter : BasePresenter<OneNewsOneShopReceiptCodeView>() {

    // 获取生成店铺收款码
    fun createCode(
        qrcodeType: Int,
        shopId: String = "",
        data: (NewCodeEntity) -> Unit = {}
    ) {
        getApiService().createNewCode(qrcodeType, shopId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                // The data callback runs only on success, after showContent, and is never called
                // on error.
                override fun onSuccess(result: NewCodeEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun finished(success: Boolean) {
                }
            })
    }
}
