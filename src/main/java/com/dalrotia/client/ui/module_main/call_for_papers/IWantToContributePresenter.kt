/*
 * Runs the two network calls behind the contribution screen and hands their results to the
 * attached view. Each call registers its subscription through addDisposable when subscribed and
 * applies RxScheduler.sync(). Failures are reported by toasting the ApiException. Success goes to
 * mView, and if that is null the result is dropped; finished is empty in both calls.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class IWantToContributePresenter : BasePresenter<IWantToContributeView>() {

    /**
     * With the defaults, no title filter is sent and status is 1.
     */
    fun getCmsSolicitTypeList(
        title: String? = null,
        status: Int? = 1,
    ) {
        getApiService().getCmsSolicitTypeList(title, status)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SolicitTypeEntity>>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: ArrayList<SolicitTypeEntity>) {
                   mView?.getCmsSolicitTypeList(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
    /**
     * id defaults to null, and the contribution screen never passes it.
     */
    fun cmsSolicitDataSaveOrUpdate(
        id: String? = null,
        activityId: String? = null,
        type : String? = null,
        title : String? = null,
        content : String? = null,
        status : Int? = null,
    ) {
        getApiService().cmsSolicitDataSaveOrUpdate(id, activityId, type, title, content, status)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: Any) {
                    // Hands back the status argument of this call, not anything read from the
                    // response, which is ignored.
                    mView?.cmsSolicitDataSaveOrUpdate(status)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
