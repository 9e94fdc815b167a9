/*
 * Runs the two network calls for the works screen and hands each result to MyWorksView. Each
 * request is registered with addDisposable on subscribe, switched through RxScheduler.sync(), and
 * reports any error through showError. Fetched lists go to initData, and a successful delete goes
 * to deletData, which triggers a new fetch.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class MyWorksPresenter : BasePresenter<MyWorksView>() {


    fun getMyContent(contestType: Int, pageNo: Int) {
        // The page size is fixed at 100; a null user id is sent as 0.
        apiService.getMyContent(pageNo, 100, LoginUtils.getUserId()?.toInt() ?: 0)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ContestBaseForMoveData>() {
                override fun onError(ex: ApiException) {

                    showError(ex)
                }

                override fun onSuccess(data: ContestBaseForMoveData) {

                    // mView is null-checked, so a result that arrives after the view has detached
                    // is dropped.
                    mView?.initData(data)
                }

                override fun finished(isSuccess: Boolean) {}

            })


    }

    fun deleteById(id: Int) {
        apiService.deleteById(id)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ContestBaseForMoveData>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(data: ContestBaseForMoveData) {
                    // Passes the response to deletData, which reloads the list rather than reading
                    // this data.
                    mView?.deletData(data)

                }

                override fun finished(isSuccess: Boolean) {}

            })


    }


}
