/*
 * Loads order lists and runs order actions through apiService, and reports the results to the
 * ShopOrderListView held in mView. Each request registers its disposable through addDisposable on
 * subscribe, is composed with RxScheduler.sync() and ends in an ApiCallBack whose finished hook
 * calls dissMissLoad. The three list loaders share one page counter and pass each page to
 * getOrderDataSuccess along with the isLoadMore flag. Cancel, confirm, delete and coin pay pass
 * their AddCartStateEntity to a caller lambda instead of the view. Every error path calls
 * showError and shows the same fixed toast, whatever the exception holds.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ShopOrderListPresenter : BasePresenter<ShopOrderListView>() {
    /**
     * Holds the last page number requested and is shared by all three list loaders; 0 means
     * nothing has been requested yet. Because the counter is shared, a load-more on one list right
     * after a load of another list continues the other list's count.
     */
    private var page = 0

    /**
     * Get a list of order data
     * @param type order type
     * @param isLoadMore true to load the next page, false to start again from the first page
     */
    fun getOrderList(type: Int, isLoadMore: Boolean = false) {
        // A fresh load resets the counter to 0 and the pre-increment sends page 1; after pages 1
        // and 2 have loaded, a load-more sends 3. The counter moves before the response arrives.
        if (!isLoadMore)
            page = 0
        apiService.getOrderList(type, ++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderListEntity>() {
                // A failed request steps page back, so the next load-more asks for the page that
                // failed again.
                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: OrderListEntity) {
                    showContent()
                    // A null list becomes an empty list, so the view always gets a non-null list;
                    // isLoadMore is passed through unchanged.
                    mView?.getOrderDataSuccess(isLoadMore, entity.list ?: ArrayList<OrderDetail>())
                }

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    fun getPickupOrderList(type: Int, shopId: Int, pickupId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore)
            page = 0
        // Pages the same way as getOrderList, but the request is also scoped by shopId and
        // pickupId.
        apiService.getPickupOrderList(type, shopId, pickupId, ++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<OrderDetail>>() {
                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                // This endpoint returns a bare list, which goes to the view as it is, with no null
                // fallback.
                override fun onSuccess(entity: ArrayList<OrderDetail>) {
                    showContent()
                    mView?.getOrderDataSuccess(isLoadMore, entity)
                }

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     * Get the order list of a shop
     */
    fun getShopOrderList(type: Int, shopId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore)
            page = 0
        // Shop-scoped variant that moves the same shared page counter as the other two loaders.
        apiService.getShopOrderList(type, shopId, ++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderListEntity>() {
                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: OrderListEntity) {
                    showContent()
                    mView?.getOrderDataSuccess(isLoadMore, entity.list ?: ArrayList<OrderDetail>())
                }

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**     *取消订单*/
    fun cancelUserOrder(
        orderId: Int,
        data: (AddCartStateEntity) -> Unit = { }
    ) {
        // Order actions leave page untouched, and the default lambda ignores the result, so a
        // caller that needs the outcome must pass data.
        apiService.cancelUserOrder(orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    // data runs only on success; on error the caller hears nothing beyond
                    // showError and the toast.
                    data.invoke(entity)
                }

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**         *确定收货*/
    fun confirmReceiveOrder(
        orderId: Int,
        data: (AddCartStateEntity) -> Unit = { }
    ) {
        // Same request shape as cancelUserOrder, sent to the confirm-receipt endpoint.
        apiService.confirmReceiveOrder(orderId)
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

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**     *订单删除*/
    fun deleteOrder(
        orderId: Int,
        data: (AddCartStateEntity) -> Unit = { }
    ) {
        // The list is not reloaded here, so removing the order from the view is left to data.
        apiService.deleteOrder(orderId)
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

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     * 積分支付
     * @param orderId 订单 id
     * @param pwd 支付密碼
     */
    fun useCoinsPay(
        orderId: Int,
        pwd: String,
        data: (AddCartStateEntity) -> Unit = { }
    ) {
        // pwd is forwarded to apiService.useCoinsPay exactly as given, with no checks in this
        // method.
        apiService.useCoinsPay(orderId, pwd)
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

                override fun finished(success: Boolean) {
                    // finished receives a success flag that is ignored here; hiding the loading
                    // indicator is left to this hook rather than to onSuccess or onError.
                    mView?.dissMissLoad()
                }
            })
    }

}
