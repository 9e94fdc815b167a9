/*
 * Makes the two network calls behind OaFragment: authentication, then the OA user lookup using the
 * token that call returns. Each request registers its subscription with addDisposable as soon as
 * it is subscribed and applies RxScheduler.sync(). On success it calls showContent and hands the
 * result to the view; errors go to showError. The view chains the calls by requesting the user
 * from its authentication callback.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OaPresenter : BasePresenter<OaView>() {

    fun authentication() {
        apiService.authentication()
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(
                    disposable!!
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AuthenticationEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(data: AuthenticationEntity) {
                    showContent()
                    // mView is nullable, so a result arriving after the view is gone is dropped.
                    mView?.getAuthenticationSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }

    fun oaGetUser(oaToken:String) {
        // Passes the same token in the first and fourth positions, nulls in the second and third,
        // and 0 last.
        apiService.oaGetUser(oaToken,null,null,oaToken,0)
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(
                    disposable!!
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(data: oaUserResponseData) {
                    showContent()
                    // Unwraps the response's data field, so the view receives Data rather than the
                    // response wrapper.
                    mView?.oaGetUserSuccess(data.data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })

    }
}
