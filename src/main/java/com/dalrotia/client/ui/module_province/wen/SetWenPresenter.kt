/*
 * Wraps three apiService calls for SetWenActivity: the department tree and the two ways of
 * starting the flow, for leaders or for departments. Each one goes through call, which hands the
 * subscription to addDisposable, applies RxScheduler.sync and passes the result to the view.
 */
package com.dalrotia.client.ui.module_province.wen

import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.startFlowDeptEntity
import com.brineno.guanhuaiclient.entity.startFlowEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.Observable

/**
 * Sends a registered document on: to chosen leaders (startFlow) or to departments (startFlowDept).
 */
class SetWenPresenter : BasePresenter<SetWenView>() {
    /**
     * Only the response's data field reaches the view, and it may be null.
     */
    fun listTenantDeptTree(oaToken: String, tenantId: Int) =
        call(apiService.listTenantDeptTree(oaToken, oaToken = oaToken, tenantId = tenantId)) { mView?.deptTreeSuccess(it.data) }

    /**
     * Both start calls report through startFlowSuccess, so the view handles them alike.
     */
    fun startFlow(oaToken: String, tenantId: Int, param: startFlowEntity) =
        call(apiService.startFlow(oaToken, "password", "app", oaToken, tenantId, param)) { mView?.startFlowSuccess(it) }

    fun startFlowDept(oaToken: String, tenantId: Int, param: startFlowDeptEntity) =
        call(apiService.startFlowDept(oaToken, "password", "app", oaToken, tenantId, param)) { mView?.startFlowSuccess(it) }

    private fun <T> call(o: Observable<T>, ok: (T) -> Unit) {
        // The subscription is handed to addDisposable as soon as it starts.
        o.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<T>() {
                override fun onSuccess(data: T) {
                    showContent()
                    ok(data)
                }

                // On error, ok is not called, so the view gets no success callback.
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
