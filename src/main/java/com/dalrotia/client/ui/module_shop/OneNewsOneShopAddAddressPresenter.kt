/*
 * Sends a new or edited shop address to the API and reports the result to the add-address view.
 * Both methods use the same chain: the subscription is registered with the presenter's
 * disposables, RxScheduler.sync() is applied, and an ApiCallBack hides the loading view in
 * finished, shows the error on failure, or shows content and then passes the response to the
 * caller's callback.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopAddAddressPresenter : BasePresenter<OneNewsOneShopAddAddressView>() {
    fun addAddress(
            mShopAddressEntity: ShopAddressEntity,
            data: (AddCartStateEntity) -> Unit = {}
    ) {
        val model = getApiService().addAddress(mShopAddressEntity)
        // Registering the Disposable on subscribe lets the presenter dispose of this request along
        // with its other subscriptions.
        model.doOnSubscribe {
            this.addDisposable(it)
        }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                    override fun finished(isSuccess: Boolean) {
                        // The safe call skips dismissal when no view is attached.
                        mView?.dissMissLoad()
                    }

                    override fun onError(e: ApiException?) {
                        showError(e)
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        // Because data defaults to an empty lambda, callers that omit it only get
                        // showContent.
                        data(entity)
                    }

                })
    }

    fun updateAddress(
            mShopAddressEntity: ShopAddressEntity,
            data: (AddCartStateEntity) -> Unit = {}
    ) {
        // The id goes in the path as well as the body, so the entity should carry the existing
        // address's id.
        val model = getApiService().updateAddress(mShopAddressEntity.id, mShopAddressEntity)
        model.doOnSubscribe {
            this.addDisposable(it)
        }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }

                    override fun onError(e: ApiException?) {
                        showError(e)
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        data(entity)
                    }

                })
    }
}
