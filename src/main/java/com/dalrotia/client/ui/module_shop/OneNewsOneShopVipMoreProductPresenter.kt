/*
 * Presenter for a shop screen that makes each network call through apiService and reports the
 * outcome either to a callback passed by the caller or to the bound view. Every request uses the
 * same chain: the subscription goes to addDisposable, the RxScheduler.sync transformer is applied,
 * and an ApiCallBack sends errors to showError and successes to showContent and then the callback.
 * The cart and order methods keep no state between calls. The only state shared across calls is
 * page, which the product list uses for paging.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService
import io.reactivex.disposables.Disposable

class OneNewsOneShopVipMoreProductPresenter :
    BasePresenter<OneNewsOneShopVipMoreProductView>() {
    /**
     * Holds the last product-list page number that was requested. getShopProductList resets it to
     * 0 before a fresh load and pre-increments it for each request, so the initial value of 1 only
     * matters if the first call is a load-more.
     */
    private var page = 1

    /**
     * 获取购物列表信息
     */
    fun getCartListByShop(id: String, data: (ArrayList<AddCartEntity>) -> Unit = {}) {
        // The shop id is passed straight through. This method shows and dismisses no loader,
        // because finished below is empty, and an error goes only to showError, with no toast.
        apiService.getCartListByShop(id)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<AddCartEntity>) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 清空购物车
     */
    fun clearCart(shopId: String?, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.clearCart(shopId)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    // Here an error goes to showError and also shows a toast. finished dismisses
                    // the view's loader and ignores its isSuccess flag.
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

    /**
     * 生成数据库 确认订单
     */
    fun generateConfirmOrder(
        shopId: String?,
        receiveWay: String?,
        cartList: ArrayList<AddCartEntity>,
        data: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        apiService.generateConfirmOrder(
            ArrayMap<String, Any?>().apply {
                put("shopId", shopId)
                put("receiveWay", receiveWay)
                put(
                    "productList",
                    cartList
                )
            }
        )
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: CartOrderEntityStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     * 可编辑相对应的订单信息
     */
    fun updateGenerateConfirmOrder(
        orderId: Int?,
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
        data: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // Both 0 and null become the literal string "null": null through Kotlin's nullable
        // toString, and 0 through the else branch. Any other id becomes its decimal text, for
        // example 12 gives "12".
        val address =
            if (memberReceiveAddressId == null || memberReceiveAddressId != 0) memberReceiveAddressId.toString() else "null"
        apiService.updateGenerateConfirmOrder(
            ArrayMap<String, Any?>().apply {
                put("id", orderId)
                put("shopId", shopId)
                put("category", category)
                // This field is sent as a string, while the other numeric fields stay Int? in the
                // map.
                put("memberReceiveAddressId", address)
                put("isUseCoin", isUseCoin)
                put("pickupId", pickupId)
                put("pickupTime", pickupTime)
                put("pickupDay", pickupDay)
                put("note", note)
                put("receiveWay", receiveWay)
                put(
                    "productList",
                    cartList
                )
            }
        )
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: CartOrderEntityStateEntity) {
                    showContent()
                    // 成功时将本次请求的 receiveWay 写回返回数据
                    if (result.code == 0)
                        // The safe call skips the write when data is null. For any non-zero code,
                        // the result reaches the callback unchanged.
                        result.data?.receiveWay = receiveWay
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     *  生成订单
     */
    fun generateOrder(
        orderId: Int?,
        shopId: String?,
        receiveWay: String?,
        data: (OrderResponseEntity) -> Unit = {}
    ) {
        apiService.generateOrder(
            ArrayMap<String, Any?>().apply {
                // Only id, shopId and receiveWay are sent here. Null arguments are still put into
                // the map as entries.
                put("id", orderId)
                put("shopId", shopId)
                put("receiveWay", receiveWay)
            }
        )
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: OrderResponseEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     *  添加商品至购物车
     */
    fun addCart(
        shopId: String?,
        cartList: ArrayList<SendAddCartEntity>,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        apiService.addCart(
            ArrayMap<String, Any?>().apply {
                put("shopId", shopId)
                // The cart items go under the key data, not productList as in the order methods.
                put("data", cartList)
            }
        )
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 使用益豆支付订单
     */
    fun useCoinsPay(
        orderId: Int,
        pwd: String,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        // orderId and pwd are passed as two separate arguments rather than in a map, and the
        // password is passed on exactly as given.
        apiService.useCoinsPay(
            orderId, pwd
        )
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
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


    /**
     * Shows the loader and fetches the SKU stock for product.id. On success it passes both the
     * original product and the SKU list to the view, so the view receives them together.
     */
    fun getShopProductSkuList(product: ShopProductEntity) {
        mView?.showLoading()
        apiService.getShopProductSkuList(product.id)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                    mView?.getShopProductSkuList(product, data)
                }

                // Errors from this request are shown through the view's error display.
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                    // Closes the loader opened at the start of this method.
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     * 获取商品列表
     */
    fun getShopProductList(
        productCategoryId: Int? = null,
        receiveWay: String? = null,
        isLoadMore: Boolean = false
    ) {
        mView?.showLoading()
        // A fresh load sets page to 0, so the pre-increment below requests page 1. A load-more
        // keeps the current value, so page 3 is sent as 4.
        page = if (isLoadMore) page else 0
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    // Stamps the requested category id, including null, onto every returned
                    // product before the list goes to the view.
                    data.forEach {
                        it.productCategoryId = productCategoryId
                    }
                    // isLoadMore is forwarded with the list so the view knows which kind of
                    // request this result answers.
                    mView?.getShopProductList(isLoadMore, data)
                }

                override fun onError(e: ApiException) {
                    // Rolls back the pre-increment so the next load-more asks for the same page
                    // again. After a failed request for page 4, page is 3 again and the retry
                    // sends 4. After a failed fresh load, page drops back to 0.
                    page--
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }
}
