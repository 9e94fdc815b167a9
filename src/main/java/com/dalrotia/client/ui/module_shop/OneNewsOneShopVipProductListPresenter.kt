/*
 * Sends the shop's cart, checkout, coin-payment, SKU and package-product requests, and passes each
 * result to a caller lambda or to the view. Every method builds an ApiService call, with some
 * request bodies in an ArrayMap. It registers the subscription through addDisposable in
 * doOnSubscribe, applies RxScheduler.sync(), and subscribes with an ApiCallBack. Most onSuccess
 * handlers call showContent before forwarding the result. The order and coin-pay calls dismiss
 * loading in finished and show a fixed toast on error. The only shared state is the page counter
 * for the paged package-product query.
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

/**
 * The view is reached through mView, which may be null, so every view call uses a safe call and is
 * skipped when no view is set.
 */
class OneNewsOneShopVipProductListPresenter : BasePresenter<OneNewsOneShopVipProductListView>() {

    /**
     * Holds the page index last requested by queryPackageProductCondition. A fresh load resets it
     * to 0 and pre-increments it, so the first request sends 1. If load-more runs before any fresh
     * load, it sends 2 because the starting value is 1.
     */
    private var page = 1

    /**
     * 获取店铺购物车列表
     */
    fun getCartListByShop(id: String,packageId:String?,data: (ArrayList<AddCartEntity>) -> Unit = {}){
        // A null packageId is sent as an empty string. clearCart, useCoinsPay and
        // getShopProductSkuList do the same, while shopId is passed through unchanged.
        val observable = getApiService().getCartListByShop(id, packageId ?: "")
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                // finished does nothing here, so this request dismisses no loading indicator.
                // Failures go only to showError, with no toast.
                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun onSuccess(result: ArrayList<AddCartEntity>) {
                    showContent()
                    data(result)
                }
            })
    }
    /**
     * 清空购物车
     */
    fun clearCart(shopId: String?,packageId:String?, data: (AddCartStateEntity) -> Unit = {}){
        // Only packageId gets a default. A null shopId reaches the service call as null.
        val observable = getApiService().clearCart(shopId, packageId ?: "")
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                // This dismisses a loading indicator that the caller must have shown, because
                // clearCart never shows one itself.
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                    // The same fixed network-error toast appears after showError, whatever
                    // ApiException was raised.
                    toastMsg("网络异常，请稍后重试")
                }
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     * 生成确认订单
     * */
    fun generateConfirmOrder(
        shopId: String?,
        packageId: String?,
        receiveWay: String?,
        cartList: ArrayList<AddCartEntity>,
        data: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // Null arguments are stored in the map as null values, not left out. packageId is sent
        // under the key userPackageId, and the whole cart list goes under productList.
        val observable = getApiService().generateConfirmOrder(ArrayMap<String, Any?>().apply {
            put("shopId", shopId)
            put("userPackageId", packageId)
            put("receiveWay", receiveWay)
            put("productList", cartList)
        })
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }
                override fun onSuccess(result: CartOrderEntityStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     * 修改生成确认订单
     * */
    fun updateGenerateConfirmOrder(
        orderId: Int?,
        shopId: String?,
        packageId: String?,
        category: String?,
        memberReceiveAddressId: Int?,
        pickupId: Int?,
        pickupDay:String?,
        pickupTime: String?,
        note: String?,
        receiveWay: String?,
        isUseCoin:Int?,
        cartList: ArrayList<AddCartEntity>?,
        data: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // Both null and 0 become the string "null", and any other id becomes its decimal text. For
        // example, null gives "null", 0 gives "null" and 42 gives "42", so the server always
        // receives a string for this key.
        val memberReceive = if(memberReceiveAddressId == null || memberReceiveAddressId != 0) memberReceiveAddressId.toString() else "null"
        // pickupId follows the same rule as the address id: null or 0 gives "null", and 7 gives
        // "7".
        val pickup = if(pickupId == null || pickupId != 0) pickupId.toString() else "null"
        val observable = getApiService().updateGenerateConfirmOrder(ArrayMap<String, Any?>().apply {
            // orderId and isUseCoin go in as Int values, unlike the two ids above, which were
            // turned into strings.
            put("id", orderId)
            put("shopId", shopId)
            put("userPackageId", packageId)
            put("category", category)
            put("memberReceiveAddressId", memberReceive)
            put("isUseCoin", isUseCoin)
            put("pickupId", pickup)
            put("pickupTime", pickupTime)
            put("pickupDay", pickupDay)
            put("note", note)
            put("receiveWay", receiveWay)
            put("productList", cartList)
        })
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }
                override fun onSuccess(result: CartOrderEntityStateEntity) {
                    showContent()
                    // Only when the code is 0 and data is non-null does the caller's receiveWay
                    // get copied into the returned data. Every other result is forwarded
                    // unchanged, and the callback runs whatever the code is.
                    if(result.code == 0){
                       result.data?.let {
                           it.receiveWay = receiveWay
                       }
                    }
                    data(result)
                }
            })
    }

    /**
     * 生成订单
     * */
    fun generateOrder(
        orderId: Int?,
        shopId: String?,
        packageId: String?,
        receiveWay: String?,
        data: (OrderResponseEntity) -> Unit = {}
    ) {
        // The body has just these four keys and no product list, unlike the two confirm-order
        // calls.
        val observable = getApiService().generateOrder(ArrayMap<String, Any?>().apply {
            put("id", orderId)
            put("shopId", shopId)
            put("userPackageId", packageId)
            put("receiveWay", receiveWay)
        })
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }
                override fun onSuccess(result: OrderResponseEntity) {
                    showContent()
                    data(result)
                }
            })
    }
    /**
     * 添加商品到购物车
     */
    fun addCart(
        shopId: String?,
        cartList: ArrayList<SendAddCartEntity>,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        // The cart items are sent under the key data, next to shopId.
        val observable = getApiService().addCart(ArrayMap<String, Any?>().apply {
            put("shopId", shopId)
            put("data", cartList)
        })
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                // As with getCartListByShop, there is no loading dismissal and no toast. The
                // caller handles any indicator it showed.
                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }
    /**
     * 使用送币支付
     * */
    fun useCoinsPay(orderId: Int,pwd:String,packageId: String?, data: (AddCartStateEntity) -> Unit = {}){
        // orderId is a non-null Int here, unlike the nullable ids in the order calls. pwd is
        // passed to the service as given.
        val observable = getApiService().useCoinsPay(orderId,pwd,packageId ?: "")
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     * 商品SKU
     */
    fun getShopProductSkuList(
        product: ShopProductEntity,
        packageId: String?,
    ) {
       // Loading is shown here and dismissed by the callbacks below when the request finishes. On
       // failure the error is reported to the view.
       mView?.showLoading()
        // Only product.id goes into the request, but the whole product is kept for the view
        // callback in onSuccess.
        val observable = getApiService().getShopProductSkuList(
            product.id,
            packageId ?: ""
        )
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                // finished dismisses the loading indicator and onError reports the failure to the
                // view.
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun onSuccess(result: ArrayList<SkuStockListEntity>) {
                    // The SKU list goes to the view together with the product it was requested
                    // for. Unlike the lambda-based calls, showContent is not called.
                    mView?.getShopProductSkuList(product,result)
                }
            })
    }

    /**
     * 套餐商品列表（分页）
     */
    fun queryPackageProductCondition(
        shopId: String, packageId: Int, isLoadMore: Boolean = false
    ) {
        // Loading is shown for every page, load-more included, and finished dismisses it.
        mView?.showLoading()
        // Trace: a fresh load sets page to 0 and requests 1, a load-more requests 2, and a failure
        // there steps page back to 1, so the next load-more asks for 2 again.
        if (!isLoadMore) {
            page = 0
        }
        // The page counter advances before the response arrives, and a failed request steps it
        // back by one.
        val observable = getApiService().queryPackageProductCondition(
            shopId,
            packageId,
            ++page
        )
        observable
            .doOnSubscribe { d ->
                addDisposable(d)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }

                // On error the page counter is stepped back so the same page is requested again,
                // and the error is reported to the view.
                override fun onError(e: ApiException) {
                    // The step back works because the request pre-incremented page. Without it, a
                    // failed page would be skipped on the next load-more.
                    page--
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<ShopProductEntity>) {
                    // isLoadMore is passed through so the view can tell a first page from a
                    // following page.
                    mView?.getShopProductList(
                        isLoadMore, result
                    )
                }
            })
    }
}
