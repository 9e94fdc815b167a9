/*
 * Makes the network calls for the scan-pay result screen, and all of them are built the same way.
 * Each request's subscription is handed to addDisposable, and RxScheduler.sync() is applied. An
 * ApiCallBack reports errors through showError, and on success it calls showContent before passing
 * the result on. Store detail and user info go to the attached view, while the pay-method check
 * and the order query hand their result to a lambda supplied by the caller.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.StoreUserOrderEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class OneNewsOneBeanShopScanPayResultPresenter : BasePresenter<OneNewsOneBeanPayView>() {


    fun getStoreDetail(storeToken: String, mediaId: String) {
        apiService.getStoreDetail(storeToken, mediaId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreDetailShopEntity>() {
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                // If mView is null, the data is dropped after showContent.
                override fun onSuccess(data: StoreDetailShopEntity) {
                    showContent()
                    mView?.getStoreDataSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * Besides the shop id, the body carries the logged-in phone taken from LoginUtils.mobile.
     */
    fun getUserInfo(storeToken: String, shopId: String) {
        apiService.getUserInfo(storeToken, ArrayMap<String, String>().apply {
            put("shopId", shopId)
            put("phone", LoginUtils.mobile)
        })
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreUserEntity>() {
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                override fun onSuccess(data: StoreUserEntity) {
                    showContent()
                    mView?.getUserInfo(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }


    /**
     * The data lambda defaults to doing nothing, so a caller that omits it only gets the effect of
     * showContent or showError.
     */
    fun selectIsWithoutCodePay(
        storeToken: String,
        data: (result: StorePayMethod) -> Unit = {

        }
    ) {
        apiService.selectIsWithoutCodePay(
            storeToken
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePayMethod>() {
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                override fun onSuccess(result: StorePayMethod) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * Queries one order by id. Only onSuccess invokes data, so on an error the lambda is skipped:
     * the result screen's timer is not cancelled and tries again on its next tick. Every call adds
     * one more disposable.
     */
    fun selOrder(storeToken: String, order: String,
                 data: (result: StoreUserOrderEntity) -> Unit = {

        }) {
        apiService.selOrder(
            storeToken, ArrayMap<String, String>().apply {
                put("id", order)
            }
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreUserOrderEntity>() {
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                // showContent runs before data, so the caller's view changes are applied after it.
                override fun onSuccess(result: StoreUserOrderEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }


}
