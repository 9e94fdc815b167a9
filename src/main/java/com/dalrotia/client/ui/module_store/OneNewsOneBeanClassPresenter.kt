/*
 * Fetches the store class list for a store token and media id through apiService and registers the
 * subscription with addDisposable. On success it shows content and hands the list to the view's
 * getStoreClassData; failures go to showError.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanClassPresenter : BasePresenter<OneNewsOneBeanClassView>() {

    fun getStoreClassList(storeToken: String, convergenceMediaId: String) {
        apiService.getStoreClassList(storeToken, convergenceMediaId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreClassList>() {
                override fun onSuccess(data: StoreClassList) {
                    showContent()
                    // If mView is null, the list is dropped without error.
                    mView?.getStoreClassData(data)
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }
}
