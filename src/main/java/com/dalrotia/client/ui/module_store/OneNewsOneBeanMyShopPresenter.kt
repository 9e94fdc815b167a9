/*
 * Wraps the two store requests for the my-shop screen. Each request registers its Disposable with
 * the base presenter, runs through RxScheduler.sync(), and reports the outcome through
 * ApiCallBack. On success it switches to content and passes the entity to the caller's lambda. On
 * failure it calls showError and never invokes the lambda, so dependent steps in the caller do not
 * run.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreMyShopDataEntity
import com.brineno.guanhuaiclient.entity.StoreMyShopPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OneNewsOneBeanMyShopPresenter : BasePresenter<OneNewsOneBeanMyShopView>() {

    /**
     * 我的店铺列表
     */
    fun myShopList(storeToken: String, data: (StoreMyShopPageEntity) -> Unit = {}) {
        // The caller's lambda defaults to a no-op, so calling without one only updates the view
        // state.
        apiService.myShopList(storeToken)
            .doOnSubscribe { disposable: Disposable ->
           addDisposable(disposable)
       }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<StoreMyShopPageEntity>() {

            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun onSuccess(entity: StoreMyShopPageEntity) {
                showContent()
                data(entity)
            }

            // Nothing runs on completion, whatever the outcome.
            override fun finished(isSuccess: Boolean) {

            }
        })
    }

    /**
     * 经营数据
     */
    fun operatingData(storeToken: String,shopId:String, data: (StoreMyShopDataEntity) -> Unit = {}) {
        // The shop id is sent as the single "shopId" entry of the map. An empty id is still sent
        // as "".
        apiService.operatingData(storeToken, android.util.ArrayMap<String, Any>().also {
            it["shopId"] = shopId
        }).doOnSubscribe { disposable: Disposable ->
            addDisposable(disposable)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<StoreMyShopDataEntity>() {

            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun onSuccess(entity: StoreMyShopDataEntity) {
                showContent()
                data(entity)
            }

            override fun finished(isSuccess: Boolean) {

            }
        })
    }
}
