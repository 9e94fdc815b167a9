/*
 * Wraps three API calls, for refund reasons, refund submission and shop detail, in the same
 * pattern. Each subscription is registered with addDisposable and composed with
 * RxScheduler.sync(). On success, showContent runs before the caller's lambda receives the result.
 * On error, the error is shown with a fixed network toast and the lambda is not called. Only
 * userReturnApply acts in finished, telling the view to dismiss its loading popup.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ReturnApply
import com.brineno.guanhuaiclient.entity.ShopReason
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OneNewsOneShopOrderUserRefundPresenter :
    BasePresenter<OneNewsOneShopOrderUserRefundView>() {


    /**
     * The default empty lambda lets a caller start the request without handling the result.
     */
    fun getShopReason(
        shopId: String,
        data: (ArrayList<ShopReason>) -> Unit = {}
    ) {
        apiService.getShopReason(shopId)
            .doOnSubscribe { o: Disposable -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopReason>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: ArrayList<ShopReason>) {
                    showContent()
                    data.invoke(result)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }


    /**
     * The whole AddCartStateEntity is handed back so the caller can check the code and message
     * itself.
     */
    fun userReturnApply(mReturnApply: ReturnApply, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.userReturnApply(mReturnApply)
            .doOnSubscribe { o: Disposable -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun finished(isSuccess: Boolean) {
                    // The safe call skips dismissal when mView is null.
                    mView?.dissMissLoad()
                }
            })
    }


    fun loadShopDetail(
        id: String,
        data: (OneShopDetailEntity) -> Unit = {}
    ) {
        apiService.getShopDetail(id)
            .doOnSubscribe { o: Disposable -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: OneShopDetailEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }


}
