/*
 * Sends four order actions to apiService: a coin refund, a decision on an order refund, a coin
 * refund application and an order deletion. All four use the same Rx request shape. Each call
 * registers its subscription through addDisposable, then takes one of two paths. On success it
 * shows the content and passes the AddCartStateEntity to the caller's lambda. On error it shows
 * the error and a fixed network-error toast. Every path ends in finished, which asks the view to
 * dismiss its loading indicator. The data lambdas default to doing nothing.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopOrderRecordDetailPresenter : BasePresenter<OneNewsOneShopOrderRecordDetailView>() {


    //退还用户积分
    fun orderRefund(orderId: Int, agree: Int, data: (AddCartStateEntity) -> Unit = {}) {
        // doOnSubscribe hands the Disposable to addDisposable as soon as the subscription starts,
        // so the presenter holds it before any response arrives.
        apiService.refundUserCoin(orderId, agree)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    // The caller's data lambda is never run on failure, so it only ever receives
                    // successful results.
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data(entity)
                }

                // The loading indicator is dismissed here, whichever way the request ended. The
                // isSuccess flag is ignored.
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    //处理用户订单退款
    fun refundUserOrder(orderId: Int, agree: Int, data: (AddCartStateEntity) -> Unit = {}) {
        // The order id and agree flag are sent as a string-keyed map rather than as separate
        // arguments. For example, orderId 15 and agree 1 give {ids=15, status=1}.
        val options = ArrayMap<String, Any>()
        options["ids"] = orderId
        options["status"] = agree
        apiService.refundUserOrder(options)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isSuccess: Boolean) {
                    // mView is nullable, so the safe call skips the dismissal if no view is
                    // attached when the request ends.
                    mView?.dissMissLoad()
                }
            })
    }

    //申请积分退款
    fun applyRefundUseCoinsLog(id: Int, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.applyRefundUseCoinsLog(id)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    //删除订单
    fun deleteOrder(
        orderId: Int,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        // Unlike the refund calls, deletion sends only the order id, with no agree or status
        // value.
        apiService.deleteOrder(
            orderId
        )
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

}
