package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

/**
 * Drives the two OA calls and passes results back to OaView.
 */
class OaPresenter : BasePresenter<OaView>() {

    fun authentication() {
        // Each subscription is registered with addDisposable so the base presenter can dispose it.
        apiService.authentication()
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(
                    disposable!!
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AuthenticationEntity>() {
                override fun onError(p0: ApiException) {
                    showError(p0)
                }

                // Hands the whole response to the view, which reads the access token from it.
                override fun onSuccess(p0: AuthenticationEntity) {
                    showContent()
                    mView?.getAuthenticationSuccess(p0)
                }

                override fun finished(p0: Boolean) {
                }
            })

    }

    fun oaGetUser(oaToken:String) {
        // The same token is passed in two argument positions; the other arguments are null and 0.
        apiService.oaGetUser(oaToken,null,null,oaToken,0)
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(
                    disposable!!
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onError(p0: ApiException) {
                    showError(p0)
                }

                // Only the inner data object reaches the view.
                override fun onSuccess(p0: oaUserResponseData) {
                    showContent()
                    mView?.oaGetUserSuccess(p0.data)
                }

                override fun finished(p0: Boolean) {
                }
            })

    }
}
