/*
 * Sends store requests for the pay screen: shop detail by media id, user info for a shop, and
 * whether payment may skip the SMS code. Each request registers its subscription with
 * addDisposable on subscribe, applies RxScheduler.sync(), and reports failures through showError.
 * On success showContent runs first. Detail and user info are then pushed to the attached view,
 * while the pay-method result goes to the caller's data lambda.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

/**
 * 付款 相关请求
 */
class OneNewsOneBeanPayPresenter :
    BasePresenter<OneNewsOneBeanPayView>() {

    fun getStoreDetail(
        storeToken: String,
        mediaId: String
    ) {
        // The token and mediaId are passed as separate arguments rather than in a map body.
        apiService.getStoreDetail(storeToken, mediaId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreDetailShopEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreDetailShopEntity) {
                    showContent()
                    // The safe call skips delivery when no view is attached, so a reply that
                    // arrives after detach is dropped after showContent.
                    mView?.getStoreDataSuccess(
                        entity
                    )
                }

                override fun finished(success: Boolean) {}
            })
    }


    fun getUserInfo(
        storeToken: String,
        shopId: String
    ) {
        // Same request shape as the pay-other version, but the result is pushed to the view
        // instead of a lambda.
        apiService.getUserInfo(storeToken, ArrayMap<String, String>()
            .apply {
                put("shopId", shopId)
                put("phone", LoginUtils.mobile)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreUserEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreUserEntity) {
                    showContent()
                    mView?.getUserInfo(
                        entity
                    )
                }

                override fun finished(success: Boolean) {}
            })
    }


    /**
     * 查询是否免验证码支付
     */
    fun selectIsWithoutCodePay(
        storeToken: String,
        data: (entity: StorePayMethod) -> Unit = {}
    ) {
        // Only the token is sent. With the default empty lambda, the reply is discarded once
        // showContent runs.
        apiService.selectIsWithoutCodePay(storeToken)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePayMethod>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entity: StorePayMethod) {
                    showContent()
                    data.invoke(entity)
                }

                override fun finished(success: Boolean) {}
            })
    }
}
