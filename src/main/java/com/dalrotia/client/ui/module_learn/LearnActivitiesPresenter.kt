/*
 * Fetches activities of one type through apiService and registers the subscription with
 * addDisposable. It passes the response's rows list to the view. A null response or null rows
 * produces no view call, and errors go to showError.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.LearnActivityEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class LearnActivitiesPresenter :
    BasePresenter<LearnActivitiesView>() {

    fun getActivitiesByType(type: Int?, isLoadMore: Boolean = false) {
        apiService
            .getActivitiesByType(type)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<LearnActivityEntity?>() {
                override fun onSuccess(total: Int, data: LearnActivityEntity?) {
                    if (data?.rows != null) {
                        // isLoadMore is only forwarded and is not used in the request, so the view
                        // receives false unless a caller passes true.
                        mView?.getActivitiesSuccess(data.rows!!, isLoadMore)
                    }
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
