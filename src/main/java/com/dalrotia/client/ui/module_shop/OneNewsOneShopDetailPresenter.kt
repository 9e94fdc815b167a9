/*
 * Drives a shop's detail screen through its cart to a placed and coin-paid order: it loads shop
 * details, reads, adds to and clears the shop's cart, builds a confirm order, edits it, submits it
 * as an order and pays it with coins. Each method sends one ApiService request, registers the
 * subscription with addDisposable, applies RxScheduler.sync() and handles the outcome in an
 * ApiCallBack. On success the view is switched to content and the entity is handed to the caller's
 * data lambda. On error showError is called, and most methods also toast a fixed message.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService

import java.util.ArrayList

/**
 * All view feedback goes through mView and the BasePresenter helpers. Each data lambda defaults to
 * a no-op, so a caller can omit it when it only needs the view updates.
 */
class OneNewsOneShopDetailPresenter : BasePresenter<OneNewsOneShopDetailView>() {

    /**
     * 加载店铺详情
     */
    fun loadShopDetail(id: String,
                       data: (OneShopDetailEntity) -> Unit = {}) {
        // doOnSubscribe passes the Disposable to addDisposable as soon as the request is
        // subscribed, so the base presenter holds it and can cancel it. data runs only on success,
        // after showContent.
        apiService.getShopDetail(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<OneShopDetailEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                        // The toast text is the same for every ApiException; the details in e go
                        // only to showError.
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: OneShopDetailEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    // finished dismisses the loading indicator. It is called whatever the outcome,
                    // since isSuccess is ignored.
                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }


    /**
     * 获取店铺的购物车列表
     */
    fun getCartListByShop(id: String,
                          data: (ArrayList<AddCartEntity>) -> Unit = {}) {
        // Errors here show no toast, and finished is empty. A loading indicator the caller showed
        // before this request is therefore not dismissed by it, unlike loadShopDetail.
        apiService.getCartListByShop(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                    }

                    override fun onSuccess(entity: ArrayList<AddCartEntity>) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * 清除购物车（清除指定店铺）
     */
    fun clearCart(shopId: String?,
                  data: (AddCartStateEntity) -> Unit = {}) {
        // The nullable shopId is passed to clearCart unchanged. On success the AddCartStateEntity
        // reaches data as received, so the caller decides what its state means.
        apiService.clearCart(shopId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AddCartStateEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }


    /**
     *  生成确认订单
     */
    fun generateConfirmOrder(shopId: String?,
                             receiveWay: String?,
                             cartList: ArrayList<AddCartEntity>,
                             data: (CartOrderEntityStateEntity) -> Unit = {}) {

        // The body is an ArrayMap with Any? values, so a null shopId or receiveWay is stored as a
        // null entry. productList holds the cart list object itself; how it is serialized is left
        // to ApiService.
        apiService.generateConfirmOrder(ArrayMap<String, Any?>().apply {
            put("shopId", shopId)
            put("receiveWay", receiveWay)
            put("productList", cartList)
        })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: CartOrderEntityStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }

    /**
     * 确认订单时修改订单
     * orderId   订单ID
     * shopId  店铺ID
     * memberReceiveAddressId  收货地址ID
     * pickupId    自提点ID
     * pickupDay   自提日期
     * pickupTime  自提时间
     * note  备注
     * receiveWay  配送方式
     * 收货地址ID、自提点ID为0时以字符串"null"提交
     */
    fun updateGenerateConfirmOrder(orderId: Int?,
                                   shopId: String?,
                                   category: String?,
                                   memberReceiveAddressId: Int?,
                                   pickupId: Int?,
                                   pickupDay: String?,
                                   pickupTime: String?,
                                   note: String?,
                                   receiveWay: String?,
                                   isUseCoin: Int?,
                                   cartList: ArrayList<AddCartEntity>?,
                                   data: (CartOrderEntityStateEntity) -> Unit = {}) {
        // Kotlin's toString on a null Int? yields "null", so both 0 and null become the string
        // "null". For example, 0 gives "null", null gives "null", and 12 gives "12".
        val addressId = if (memberReceiveAddressId != null && memberReceiveAddressId == 0) "null" else memberReceiveAddressId.toString()
        // The same rule applies to the pickup point. For example, pickupId 0 gives "null", and 3
        // gives "3".
        val pickId = if (pickupId != null && pickupId == 0) "null" else pickupId.toString()

        apiService.updateGenerateConfirmOrder(ArrayMap<String, Any?>().apply {
            // The order id is sent under the key "id", as in generateOrder. isUseCoin goes in as
            // the raw Int?, unlike the two IDs above, which are converted to strings.
            put("id", orderId)
            put("shopId", shopId)
            put("category", category)
            put("memberReceiveAddressId", addressId)
            put("isUseCoin", isUseCoin)
            put("pickupId", pickId)
            put("pickupTime", pickupTime)
            put("pickupDay", pickupDay)
            put("note", note)
            put("receiveWay", receiveWay)
            put("productList", cartList)
        })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: CartOrderEntityStateEntity) {
                        showContent()
                        // Inside with(entity), the bare name data would resolve to the callback
                        // lambda parameter, so this.data is needed to reach the response's field.
                        // receiveWay is the method parameter. When code is 0 and the response data
                        // is not null, the delivery way this call sent is written into it.
                        // Otherwise the entity is passed on untouched.
                        with(entity) {
                            if (code == 0) {
                                this.data?.receiveWay = receiveWay
                            }
                        }
                        // data is invoked whatever code holds, so the caller must check code
                        // itself to tell a rejected update from an accepted one.
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }

                })
    }


    /**
     * 生成订单
     *  orderId     订单ID
     *  shopId      店铺ID
     *  receiveWay  配送方式
     */
    fun generateOrder(orderId: Int?,
                      shopId: String?,
                      receiveWay: String?,
                      data: (OrderResponseEntity) -> Unit = {}) {

        // Only id, shopId and receiveWay are sent. Address, pickup, note and products are not sent
        // by this method, so any it needs must already be on the order behind the id.
        apiService.generateOrder(ArrayMap<String, Any?>().apply {
            put("id", orderId)
            put("shopId", shopId)
            put("receiveWay", receiveWay)
        })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<OrderResponseEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: OrderResponseEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }

                })
    }


    /**
     * 加入购物车
     */
    fun addCart(shopId: String?,
                cartList: ArrayList<SendAddCartEntity>,
                data: (AddCartStateEntity) -> Unit = {}) {

        // The items go under the key "data" rather than "productList". As in getCartListByShop,
        // errors give no toast and finished is empty, so any loading indicator stays up.
        apiService.addCart(ArrayMap<String, Any?>().apply {
            put("shopId", shopId)
            put("data", cartList)
        })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AddCartStateEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    // Nothing is dismissed here, unlike the order and payment methods, which call
                    // dissMissLoad in finished.
                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }


    /**
     *  支付（使用云币全额支付）传入订单id和交易密码：orderId  pwd
     */
    fun useCoinsPay(orderId: Int,
                    pwd: String,
                    data: (AddCartStateEntity) -> Unit = {}) {

        // orderId and pwd go to useCoinsPay as direct arguments rather than in a map. On success
        // the AddCartStateEntity is passed to data without checking its state, so the caller must
        // judge whether the payment went through.
        apiService.useCoinsPay(orderId, pwd)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AddCartStateEntity>() {

                    override fun onError(e: ApiException?) {
                        showError(e)
                        // The same generic network toast is shown for every payment error,
                        // whatever the ApiException carries.
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {
                        // The loading indicator is dismissed after both success and failure, once
                        // onSuccess or onError has run.
                        mView?.dissMissLoad()
                    }
                })
    }

}
