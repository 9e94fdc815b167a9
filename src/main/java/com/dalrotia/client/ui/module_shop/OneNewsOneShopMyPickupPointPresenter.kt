/*
 * Wraps pickup-point and code requests to apiService for the pickup point screen, and every method
 * uses the same Rx chain. When a request starts, its subscription goes to addDisposable, and the
 * chain is composed with RxScheduler.sync(). An ApiCallBack then routes the outcome. On success it
 * calls showContent and then passes the result to the caller's lambda; on error it calls
 * showError. Most methods also show a fixed toast on error and call dissMissLoad on the attached
 * view when finished, but createCode does neither.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.PickupDataEntity
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OneNewsOneShopMyPickupPointPresenter : BasePresenter<OneNewsOneShopMyPickupPointView>() {
    /**
     * Fetches the self-pickup list and hands it to the caller through data, which defaults to a
     * no-op so callers may ignore the result.
     */
    fun enterPickupPoint(data: (ArrayList<SelfPickupEntity>) -> Unit = { }) {
        apiService.getSelfPickup()
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<SelfPickupEntity>>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    // showContent runs before data, so the view has already switched state when
                    // the caller's lambda sees the result.
                    override fun onSuccess(result: ArrayList<SelfPickupEntity>) {
                        showContent()
                        data(result)
                    }

                    // The success flag is not read, and because mView is nullable, the
                    // loading-dialog call is skipped when no view is attached.
                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }

    /**
     * Loads pickup data for one shop and one pickup point, passing both ids unchanged to the
     * endpoint.
     */
    fun selSelfPickupData(shopId: Int,pickupId: Int, data: (PickupDataEntity) -> Unit = { }) {
        apiService.selSelfPickupData(shopId,pickupId)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<PickupDataEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: PickupDataEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }

    /**
     * Requests a new code of the given qrcodeType. Unlike the other methods, an error only reaches
     * showError with no toast, and finished leaves the loading dialog alone.
     */
    fun createCode(qrcodeType: Int,data: (NewCodeEntity) -> Unit = {}){
        apiService.createNewCode(qrcodeType)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<NewCodeEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(result: NewCodeEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(success: Boolean) {
                    }
                })
    }

    fun scanCode(code: String,amount:String,coinId:String,shopId:String,type:String,password:String,
                 data: (AddCartStateEntity) -> Unit = {}){
        // Collects the six scan fields as strings under fixed keys. The ids arrive here as String,
        // whereas the other methods take Int ids.
        val map = ArrayMap<String, String>()
        map["code"] = code
        map["amount"] = amount
        map["coinId"] = coinId
        map["shopId"] = shopId
        map["type"] = type
        map["password"] = password
        apiService.scanCode(map)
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

                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }

    /**
     * @param code 提货码
     * @param pickupId 自提点ID
     */
    fun verifyPickupCode(code: String, pickupId: Int, data: (AddCartStateEntity) -> Unit = { }) {
        // Sends the pickup code and pickup point id, and handles the callbacks the same way as
        // scanCode, with the same AddCartStateEntity result type.
        apiService.verifyPickupCode(code, pickupId)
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

                    override fun finished(success: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }

}
