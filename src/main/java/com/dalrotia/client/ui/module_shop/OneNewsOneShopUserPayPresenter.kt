/*
 * Sends a shop payment (scan-code) request and loads a shop's details through apiService, passing
 * each parsed result to a caller-supplied callback. Both calls register their subscription with
 * addDisposable when subscribed, switch threads through RxScheduler.sync(), and call showContent
 * before the callback on success or showError on failure. Only scanCode closes the view's loading
 * dialog and shows a retry toast on error.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopUserPayPresenter : BasePresenter<OneNewsOneShopUserPayView>() {

    //扫码
    fun scanCode(code: String,
                 amount: String,
                 coinId: String,
                 shopId: String,
                 type: String,
                 password: String, data: ((AddCartStateEntity) -> Unit) = {}) {
        // All six arguments, the password included, go to the request as string entries of one
        // map, and the callback defaults to doing nothing.
        val map = ArrayMap<String, String>()
        map["code"] = code
        map["amount"] = amount
        map["coinId"] = coinId
        map["shopId"] = shopId
        map["type"] = type
        map["password"] = password
        // Handing the subscription to addDisposable lets the presenter dispose it along with its
        // others, so the callbacks below can be cut off before they reach the view.
        apiService.scanCode(map).doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data.invoke(entity)
                }

                // The success flag is ignored and the loading dialog is closed either way; the ?.
                // call does nothing when no view is attached.
                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }
    fun loadShopDetail( id: String,  data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id).doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onSuccess(entity: OneShopDetailEntity) {
                    showContent()
                    data.invoke(entity)
                }

                // Nothing is closed here, so any loading dialog the caller opened stays up.
                override fun finished(success: Boolean) {
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })
    }

}
