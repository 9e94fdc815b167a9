/*
 * Sends four address requests through apiService: list, add, update and delete. Each builds the
 * same Rx chain: it passes the subscription to addDisposable, applies RxScheduler.sync(), and
 * handles the reply in an ApiCallBack. Failures go to showError. Successes call showContent first,
 * then pass the result to the caller's data lambda. Each data lambda defaults to a no-op.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopAddressListPresenter : BasePresenter<OneNewsOneShopAddressListView>() {
    /**
     * 获取收货地址列表
     */
    fun getAddressList(data: (ArrayList<ShopAddressEntity>) -> Unit={}) {
        apiService
            .getAddressList()
            .doOnSubscribe { o -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopAddressEntity>>() {
                // On error, data is never called, so a caller that waits on data to refresh its
                // screen gets no signal.
                override fun onError(e: ApiException) {
                    showError(e)
                }

                // The list is passed to data as received; an empty list still counts as success.
                override fun onSuccess(result: ArrayList<ShopAddressEntity>) {
                    showContent()
                    data(result)
                }

                // Nothing runs here; all handling sits in onError and onSuccess.
                override fun finished(success: Boolean) {}
            })
    }

    /**
     * The reply is an AddCartStateEntity, passed unchanged to data.
     */
    fun addAddress(mShopAddressEntity: ShopAddressEntity, data: (AddCartStateEntity) -> Unit={} ) {
        apiService
            .addAddress(mShopAddressEntity)
            .doOnSubscribe { o -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(success: Boolean) {}
            })
    }

    fun updateAddress(mShopAddressEntity: ShopAddressEntity, data: (AddCartStateEntity) -> Unit={}) {
        apiService
            .updateAddress(mShopAddressEntity.id, mShopAddressEntity)
            .doOnSubscribe { o -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(success: Boolean) {}
            })
    }

    fun deleteAddress(mShopAddressEntity: ShopAddressEntity, data: (AddCartStateEntity) -> Unit={}) {
        apiService
            .deleteAddress(mShopAddressEntity.id)
            .doOnSubscribe { o -> addDisposable(o) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(success: Boolean) {}
            })
    }
}
