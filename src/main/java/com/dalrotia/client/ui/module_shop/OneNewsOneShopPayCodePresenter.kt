/*
 * Wraps four pay-code API calls in one identical Rx pipeline: creating a code of a given type,
 * querying a code's payment result, cancelling a store payment with a reason text, and reading a
 * store's password-free payment setting. Each call registers its subscription with addDisposable
 * and applies RxScheduler.sync. On success it calls showContent and then the caller's lambda; on
 * failure only showError runs. The presenter has no fields of its own, so the calls do not depend
 * on each other's order.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.UserPayResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Typed on OneNewsOneShopPayCodeView, which declares nothing beyond IView, so results reach the
 * caller through each method's lambda rather than through view methods.
 */
class OneNewsOneShopPayCodePresenter : BasePresenter<OneNewsOneShopPayCodeView>() {

    /**
     * 生成付款码
     */
    fun createCode(qrcodeType: Int, data: (NewCodeEntity) -> Unit = {}) {
        // qrcodeType is forwarded to the API unchecked, and the lambda defaults to a no-op, so a
        // caller that omits it sees only the showContent effect.
        apiService.createNewCode(qrcodeType)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<NewCodeEntity>())
                .subscribe(object : ApiCallBack<NewCodeEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: NewCodeEntity) {
                        showContent()
                        data(entity)
                    }

                    // finished is empty, so nothing runs after either outcome beyond what onError
                    // or onSuccess already did.
                    override fun finished(success: Boolean) {}
                })
    }

    /**
     * 查询设备支付结果
     */
    fun userNotify(code: String, data: (UserPayResultEntity) -> Unit = {}) {
        apiService.userNotify(code)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<UserPayResultEntity>())
                .subscribe(object : ApiCallBack<UserPayResultEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: UserPayResultEntity) {
                        showContent()
                        data(entity)
                    }

                    override fun finished(success: Boolean) {}
                })
    }

    /**
     * 取消支付
     */
    fun cancelOrder(storeToken: String, text: String, data: (StoreStateEntity) -> Unit = {}) {
        // The reason is wrapped in a one-entry ArrayMap under the key "text", so the map carries
        // that key even when text is empty.
        apiService.cancelOrder(storeToken, ArrayMap<String, String>().apply { put("text", text) })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<StoreStateEntity>())
                .subscribe(object : ApiCallBack<StoreStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: StoreStateEntity) {
                        showContent()
                        data(entity)
                    }

                    override fun finished(success: Boolean) {}
                })
    }

    /**
     * 查询店铺免密支付信息
     */
    fun selectIsWithoutCodePay(storeToken: String, data: (StorePayMethod) -> Unit = {}) {
        apiService.selectIsWithoutCodePay(storeToken)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<StorePayMethod>())
                .subscribe(object : ApiCallBack<StorePayMethod>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: StorePayMethod) {
                        showContent()
                        data(entity)
                    }

                    override fun finished(success: Boolean) {}
                })
    }

}
