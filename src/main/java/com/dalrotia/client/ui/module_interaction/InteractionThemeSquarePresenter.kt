/*
 * Loads one theme's details by wrapping themeId in a TopicParamEntity, then hands the result to
 * the view's getReportThemeDetails. finished and onError are empty, so on failure the view gets no
 * call and its header stays unfilled.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class InteractionThemeSquarePresenter : BasePresenter<InteractionThemeSquareView>() {

    fun getReportThemeDetails(themeId: Int) {
        val param = TopicParamEntity(themeId = themeId)
        apiService.getReportThemeDetails(param)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ReportThemeEntity>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(data: ReportThemeEntity) {
                    // With no attached view, the loaded details are dropped.
                    mView?.getReportThemeDetails(data)
                }

                override fun onError(e: ApiException) {
                }

            })
    }

}
