/*
 * Wraps three shop API calls: entering the shop, creating a code and submitting a scanned code.
 * Each call is an Rx chain that registers its subscription with the presenter, applies
 * RxScheduler.sync() and subscribes with an ApiCallBack. On failure the callback calls showError;
 * on success it calls showContent and then hands the typed result to a caller-supplied lambda,
 * which defaults to doing nothing. enterShop and scanCode also toast a network-error message on
 * failure and ask the view to dismiss its loading state in finished. createCode does neither.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.NewMyShopDataEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopMyShopPresenter : BasePresenter<OneNewsOneShopMyShopView>() {

    fun enterShop(
        data: (NewMyShopDataEntity) -> Unit = {}
    ) {
        apiService.enterShop().doOnSubscribe {
            // The subscription is added to the presenter's disposables in doOnSubscribe, so it is
            // registered as soon as the request starts.
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<NewMyShopDataEntity>() {
            override fun onError(exception: ApiException?) {
                showError(exception)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(result: NewMyShopDataEntity) {
                showContent()
                data(result)
            }

            // isSuccess is ignored, so dismissal does not depend on the outcome. The ?. call skips
            // it when mView is null.
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }
        })
    }

    /**
     * qrcodeType is forwarded unchanged to createNewCode, and the result reaches only the lambda.
     */
    fun createCode(
        qrcodeType: Int,
        data: (NewCodeEntity) -> Unit = {}
    ) {
        apiService.createNewCode(qrcodeType).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<NewCodeEntity>() {
            override fun onError(exception: ApiException?) {
                showError(exception)
            }

            override fun onSuccess(result: NewCodeEntity) {
                showContent()
                data(result)
            }
            // Left empty, so dissMissLoad is never called from this request.
            override fun finished(isSuccess: Boolean) {

            }
        })
    }

    fun scanCode(
        code: String,
        amount: String,
        coinId: String,
        shopId: String,
        type: String,
        password: String,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        // The request body is a string map with six keys. Every value, including the password, is
        // put in exactly as passed, with no checks for empty strings.
        apiService.scanCode(ArrayMap<String, String>().apply {
            put("code", code)
            put("amount", amount)
            put("coinId", coinId)
            put("shopId", shopId)
            put("type", type)
            put("password", password)
        }).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            override fun onError(exception: ApiException?) {
                showError(exception)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data(result)
            }

            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }
        })
    }


}
