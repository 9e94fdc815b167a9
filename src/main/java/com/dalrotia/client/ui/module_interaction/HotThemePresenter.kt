package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class HotThemePresenter : BasePresenter<HotThemeView>() {
    /**
     * A failure ends the list's refresh or load-more state and gives a further page back to the
     * view, so it is asked for again.
     */
    fun getReportThemeHot(pageNum: Int = 0) {
        getApiService().getReportThemeHot(pageNum)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ReportThemeEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ReportThemeEntity>?) {
                    // A null payload is passed on as an empty list so the view can still close the
                    // refresh and load-more state.
                    mView?.getReportThemeHot(data ?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException) {
                    if (pageNum > 0) mView?.pageNum = pageNum - 1
                    mView?.showContent(true)
                }
            })
    }
}
