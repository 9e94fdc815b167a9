/*
 * Drives the buy-VIP shop flow against apiService: it lists a shop's packages, builds a
 * confirmation for cart items, creates an order and pays it with coins and a password. All four
 * methods follow one pattern. The subscription goes to addDisposable as it starts,
 * RxScheduler.sync() is applied, and an ApiCallBack routes the outcome. Failures set the view's
 * error state and show one fixed toast, while successes set content state and then hand the result
 * to the caller's lambda; finished asks the view to dismiss its loading. The methods share no
 * state, so any ids linking the steps travel through the callers.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class OneNewsOneShopBuyVipPresenter : BasePresenter<OneNewsOneShopBuyVipView>() {
    /**
     * The lambda defaults to a no-op, so a caller that omits it only sees the view's content or
     * error state change.
     */
    fun getShopPackageList(shopId: String, data: (datas: ArrayList<PackageInfo>) -> Unit = {}) {
        apiService.getShopPackageList(shopId)
            .doOnSubscribe {
                // doOnSubscribe fires when subscribe runs, so the disposable is registered before
                // any response can arrive.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<ArrayList<PackageInfo>>() {
                    override fun onError(e: ApiException?) {
                        showError(e)
                        // The toast text is fixed and does not depend on the ApiException, even
                        // when it is null.
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: ArrayList<PackageInfo>) {
                        // Content state is set before the lambda runs, so the caller's update
                        // lands on a content view.
                        showContent()
                        data(result)
                    }

                    override fun finished(success: Boolean) {
                        // mView is nullable, so a detached view skips the dismissal; the success
                        // flag is not used.
                        mView?.dissMissLoad()
                    }
                }
            )
    }

    fun generateConfirmOrder(
        shopId: String?,
        receiveWay: String?,
        cartList: ArrayList<AddCartEntity>,
        data: (datas: CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // Nullable arguments go into the request body as null entries rather than being left out,
        // and productList carries the whole cart list.
        val map = ArrayMap<String, Any?>()
        map["shopId"] = shopId
        map["receiveWay"] = receiveWay
        map["productList"] = cartList
        apiService.generateConfirmOrder(map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                }
            )
    }

    fun generateOrder(
        orderId: Int?,
        shopId: String?,
        receiveWay: String?,
        data: (datas: OrderResponseEntity) -> Unit = {}
    ) {
        val map = ArrayMap<String, Any?>()
        // The order id is sent under the key id, not orderId.
        map["id"] = orderId
        map["shopId"] = shopId
        map["receiveWay"] = receiveWay
        apiService.generateOrder(map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<OrderResponseEntity>() {
                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: OrderResponseEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                }
            )
    }

    fun useCoinsPay(
        orderId: Int,
        pwd: String,
        data: (datas: AddCartStateEntity) -> Unit = {}
    ) {
        // Unlike the other calls, the id and password go straight to the service method instead of
        // through a map.
        apiService.useCoinsPay(orderId, pwd)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<AddCartStateEntity>() {
                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: AddCartStateEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                }
            )
    }
}
