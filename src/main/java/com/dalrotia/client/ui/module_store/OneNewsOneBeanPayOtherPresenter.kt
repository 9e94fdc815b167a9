/*
 * Sends store requests for paying another user: requesting an SMS code, submitting a transfer,
 * checking whether payment may skip the code, and fetching user info for a shop. Each method
 * builds its request, registers the subscription with addDisposable as soon as it is subscribed,
 * applies RxScheduler.sync(), and handles the reply in an ApiCallBack. Failures go to showError.
 * On success showContent runs and the parsed entity is handed to the caller's data lambda rather
 * than to the view. The class keeps no fields of its own and enforces no order between its calls.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

/**
 * 付款给他人 相关请求
 */
class OneNewsOneBeanPayOtherPresenter :
    BasePresenter<OneNewsOneBeanPayOtherView>() {

    //获取验证码
    fun smsCodeByCode(
        storeToken: String,
        data: (entity: StoreStateEntity) -> Unit = {}
    ) {
        // The request body is a fresh map holding only the logged-in mobile from LoginUtils, under
        // the phone key.
        apiService.smsCodeByCode(storeToken, ArrayMap<String, String>()
            .apply {
                put("phone", LoginUtils.mobile)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    // The default data lambda is empty, so a caller that omits it still gets
                    // showContent but the entity is dropped.
                    data.invoke(entity)
                }

                // finished is overridden empty, so nothing extra runs after either outcome.
                override fun finished(success: Boolean) {}
            })
    }

    fun wandouPayToFriend(
        storeToken: String,
        phoneFriend: String,
        pay: String,
        code: String,
        payPassword: String,
        data: (entity: StoreStateEntity) -> Unit = {}
    ) {
        // Five fields are sent: the logged-in mobile as phone, plus phoneFriend, pay, code and
        // payPassword exactly as passed. Since pay stays a String, no amount parsing or range
        // check happens here. Nothing here confirms that smsCodeByCode ran first.
        apiService.wandouPayToFriend(storeToken, ArrayMap<String, String>()
            .apply {
                put("phone", LoginUtils.mobile)
                put("phoneFriend", phoneFriend)
                put("pay", pay)
                put("code", code)
                put("payPassword", payPassword)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    data.invoke(entity)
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
        // Only the store token is sent, and the StorePayMethod reply goes straight to data.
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

    fun getUserInfo(
        storeToken: String,
        shopId: String,
        data: (entity: StoreUserEntity) -> Unit = {}
    ) {
        // shopId comes from the caller and phone from LoginUtils.mobile, so the query is always
        // tied to the logged-in mobile.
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
                    data.invoke(entity)
                }

                override fun finished(success: Boolean) {}
            })
    }
}
