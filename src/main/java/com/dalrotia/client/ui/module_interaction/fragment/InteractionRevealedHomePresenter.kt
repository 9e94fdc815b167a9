/*
 * Loads one page of hot report themes for InteractionRevealedHomeView. The request is added to the
 * presenter's disposables when it is subscribed, switched to other threads by RxScheduler.sync,
 * and its result is passed to the view. The finished and onError handlers do nothing, so a failed
 * request leaves the view unchanged.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class InteractionRevealedHomePresenter :
    BasePresenter<InteractionRevealedHomeView>() {

    /**
     * pageNum defaults to 1, so a call with no argument asks for the first page.
     */
    fun getReportThemeHot(pageNum: Int = 1) {
        apiService.getReportThemeHot(pageNum)
            .doOnSubscribe {
                // Registering the subscription lets the presenter dispose of it along with its
                // other requests.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ReportThemeEntity>>() {
                override fun onSuccess(
                    total: Int,
                    data: ArrayList<ReportThemeEntity>?
                ) {
                    // A null list becomes an empty one, so the view always gets a non-null list.
                    // Nothing is sent if the view is gone.
                    mView?.getReportThemeHot(data ?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException?) {

                }
            })
    }
}
