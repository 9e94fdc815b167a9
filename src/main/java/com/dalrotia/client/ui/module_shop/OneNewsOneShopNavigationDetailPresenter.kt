/*
 * Loads one shop's detail by id and passes it to the caller's lambda, using the same Rx pattern as
 * the other shop presenters. The subscription is registered in doOnSubscribe and scheduled through
 * RxScheduler.sync(). Errors go only to showError, with no toast. On success, showContent runs
 * before the lambda receives the entity.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopNavigationDetailPresenter : BasePresenter<OneNewsOneShopNavigationDetailView>() {

    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<OneShopDetailEntity>() {
            override fun onError(exception: ApiException?) {
                showError(exception)
            }

            override fun onSuccess(result: OneShopDetailEntity) {
                showContent()
                data(result)
            }
            // Empty, so there is no loading dismissal after the request.
            override fun finished(isSuccess: Boolean) {

            }
        })
    }

}
