/*
 * Presenter for a shop screen that sends shop, cart, order and payment requests through apiService
 * and hands the results back to its view or to caller-supplied lambdas. Each method follows the
 * same path: it builds the request, sometimes from an ArrayMap of named fields, and passes the
 * Disposable to addDisposable when the request is subscribed. It then applies RxScheduler.sync()
 * and subscribes with an ApiCallBack. On success it usually calls showContent and then the lambda.
 * On error it calls showError, and most methods also show a toast.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UserPackageInfo
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Apart from the mView reference used in callbacks, every method is independent, so calls can be
 * made in any order and several requests can be in flight at once. Each one calls back on its own.
 */
class OneNewsOneShopVipShopPresenter : BasePresenter<OneNewsOneShopVipShopView>() {

    /**
     * The lambda defaults to a no-op. A caller that omits it still gets showContent and loading
     * dismissal, but never sees the OneShopDetailEntity.
     */
    fun loadShopDetail(id: String,
                       data: (data: OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<OneShopDetailEntity>() {
            override fun finished(isSuccess: Boolean) {
                // The loading dismissal ignores isSuccess, so it does not depend on whether the
                // request succeeded.
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: OneShopDetailEntity) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }

    /**
     * 购物车
     */
    fun getCartListByShop(id: String,
                          data: (cartList: ArrayList<AddCartEntity>) -> Unit = {}) {
        // The shop id goes straight to the API as a path or query value, with no map of fields.
        apiService.getCartListByShop(id).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
            // This finished handler is empty, so this method never dismisses loading. Its onError
            // has no toast either, so a failure only reaches showError.
            override fun finished(isSuccess: Boolean) {

            }

            override fun onSuccess(result: ArrayList<AddCartEntity>) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }
        })
    }

    fun getAllCategoryProducts(id: String,
                               data: (cartList: ArrayList<ProductCategoryResponse>) -> Unit = {}) {
        // The id is wrapped in a one-entry map under the key "id". getAllCategoryProducts takes
        // named fields rather than a bare id.
        val param = ArrayMap<String, Any?>()
        param["id"] = id
        apiService.getAllCategoryProducts(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<ProductCategoryResponse>>() {
            // As in getCartListByShop, finished does nothing and onError shows no toast.
            override fun finished(isSuccess: Boolean) {

            }

            override fun onSuccess(result: ArrayList<ProductCategoryResponse>) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }
        })
    }

    fun clearCart(shopId: String?,
                  data: (shopDetailInfo: AddCartStateEntity) -> Unit = {}) {
        // A null shopId is passed to the API unchanged; no check happens here.
        apiService.clearCart(shopId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }

    /**
     * 确认订单
     */
    fun generateConfirmOrder(
            shopId: String?, receiveWay: String?, cartList: ArrayList<AddCartEntity>,
            data: (shopDetailInfo: CartOrderEntityStateEntity) -> Unit = {}) {
        // The whole cart list goes under "productList" as AddCartEntity objects. Any conversion of
        // those objects is left to the API layer.
        val param = ArrayMap<String, Any?>()
        param["shopId"] = shopId
        param["receiveWay"] = receiveWay
        param["productList"] = cartList
        apiService.generateConfirmOrder(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: CartOrderEntityStateEntity) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }

    /**
     * 更新确认订单
     */
    fun updateGenerateConfirmOrder(orderId: Int?, shopId: String?, category: String?,
                                   memberReceiveAddressId: Int?, pickupId: Int?, pickupDay: String?,
                                   pickupTime: String?, note: String?, receiveWay: String?, isUseCoin: Int?,
                                   cartList: ArrayList<AddCartEntity>?,
                                   data: (shopDetailInfo: CartOrderEntityStateEntity) -> Unit = {}) {
        // A zero id and a null id both become the literal string "null". A null id fails the == 0
        // test and null.toString() yields "null". For example, 0 gives "null", null gives "null",
        // and 12 gives "12".
        val addressIdStr = if (memberReceiveAddressId == 0) {
            "null"
        } else {
            memberReceiveAddressId.toString()
        }
        // pickupId follows the same rule as the address id: 0 or null becomes "null", and any
        // other value becomes its decimal text.
        val pickupIdStr = if (pickupId == 0) {
            "null"
        } else {
            pickupId.toString()
        }
        // The address and pickup ids are sent as strings, while id and isUseCoin stay as nullable
        // Ints. The map therefore mixes value types for numeric fields.
        val param = ArrayMap<String, Any?>()
        param["id"] = orderId
        param["shopId"] = shopId
        param["category"] = category
        param["memberReceiveAddressId"] = addressIdStr
        param["isUseCoin"] = isUseCoin
        param["pickupId"] = pickupIdStr
        param["pickupTime"] = pickupTime
        param["pickupDay"] = pickupDay
        param["note"] = note
        param["receiveWay"] = receiveWay
        // cartList may be null here, unlike in generateConfirmOrder, and the null is stored under
        // "productList" as is.
        param["productList"] = cartList
        apiService.updateGenerateConfirmOrder(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: CartOrderEntityStateEntity) {
                showContent()
                // Only when code is 0 is the requested receiveWay written onto result.data. The
                // callback then sees the delivery way that was asked for, even if the response
                // carried another one. If data is null, the safe call skips the write.
                if (result.code == 0) {
                    result.data?.receiveWay = receiveWay
                }
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }

    /**
     * 生成订单
     */
    fun generateOrder(orderId: Int?, shopId: String?, receiveWay: String?,
                      data: (shopDetailInfo: OrderResponseEntity) -> Unit = {}) {
        // Only the order id, shop id and receive way are sent. The other order details set through
        // updateGenerateConfirmOrder are not repeated here.
        val param = ArrayMap<String, Any?>()
        param["id"] = orderId
        param["shopId"] = shopId
        param["receiveWay"] = receiveWay
        apiService.generateOrder(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<OrderResponseEntity>() {
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: OrderResponseEntity) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }

    fun addCart(shopId: String?, cartList: ArrayList<SendAddCartEntity>,
                data: (shopDetailInfo: AddCartStateEntity) -> Unit = {}) {
        // The cart items go under the key "data", not "productList" as in the order requests. The
        // items are SendAddCartEntity objects, not AddCartEntity objects.
        val param = ArrayMap<String, Any?>()
        param["shopId"] = shopId
        param["data"] = cartList
        apiService.addCart(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            // With no loading dismissal and no toast, a failed add is reported only through
            // showError.
            override fun finished(isSuccess: Boolean) {

            }

            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }
        })
    }

    fun useCoinsPay(orderId: Int, pwd: String,
                    data: (shopDetailInfo: AddCartStateEntity) -> Unit = {}) {
        // The order id and the password are passed to the API directly. No map is built, and the
        // password is not checked here.
        apiService.useCoinsPay(orderId, pwd).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }

    /**
     * This method shows the loading state itself, and its finished handler dismisses it. Only
     * onSuccess reaches the view, which gets the product together with its SKU list. On failure
     * the error is shown and a toast is displayed.
     */
    fun getShopProductSkuList(product: ShopProductEntity) {
        mView?.showLoading()
        apiService.getShopProductSkuList(product.id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                    override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                        // The original product object is passed back with the SKU list, so the
                        // view can tie the SKUs to the product that was tapped. No showContent
                        // call is made, and no caller lambda is involved.
                        mView?.getShopProductSkuList(product, data)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }
                })
    }

    /**
     * 获取套餐信息
     */

    fun getShopUserPackageInfo(shopId: String,
                       data: (data: UserPackageInfo) -> Unit = {}) {
        // The shop id is passed directly, as in loadShopDetail.
        apiService.getShopUserPackageInfo(shopId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<UserPackageInfo>() {
            // Like loadShopDetail, this dismisses loading whatever isSuccess is, and shows a toast
            // on failure.
            override fun finished(isSuccess: Boolean) {
                mView?.dissMissLoad()
            }

            override fun onSuccess(result: UserPackageInfo) {
                showContent()
                data.invoke(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }
        })
    }
}
