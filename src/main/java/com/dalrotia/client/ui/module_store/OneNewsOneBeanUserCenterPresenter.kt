/*
 * Loads the user center data: getUserInfo sends the store token with the user's phone and a center
 * flag, then passes the StoreUserEntity to the attached view on success or reports the error.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class OneNewsOneBeanUserCenterPresenter : BasePresenter<OneNewsOneBeanUserCenterView>() {
    fun getUserInfo(storeToken: String) {
        // The subscription is handed to addDisposable as soon as it starts, before any result
        // arrives.
        apiService
            .getUserInfo(
                storeToken,
                ArrayMap<String, String?>().apply {
                    put("phone", LoginUtils.getMobile())
                    put("flag", "center")
                }
            )
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreUserEntity>() {
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                override fun onSuccess(data: StoreUserEntity) {
                    showContent()
                    // mView is nullable, so a result arriving after the view is gone is dropped.
                    mView?.getUserInfo(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
