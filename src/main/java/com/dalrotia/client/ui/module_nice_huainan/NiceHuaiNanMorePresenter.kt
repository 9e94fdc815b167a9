package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

import java.util.ArrayList

/**
 * Holds the index of the last page requested; it starts at 1, but a fresh load resets it before
 * use.
 */
class NiceHuaiNanMorePresenter : BasePresenter<NiceHuaiNanMoreView>() {
    private var page = 1

    fun getFixedInfoFlowList(sectionId: String?, sectionType: String?, isLoadMore: Boolean = false){
        mView?.showLoading()

        // A fresh load restarts paging so that the request below asks for page 1
        if (!isLoadMore) {
            page = 0
        }

        // The pre-increment advances page before the call, so a load-more asks for the next page;
        // a failed load-more steps it back.
        apiService.getFixedInfoFlowListToHuaiNan(sectionId = sectionId, sectionType = sectionType,
            pageIndex = ++page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(e: ApiException?) {
                    if (isLoadMore) {
                        page--
                    }
                    showError(e)
                    toast(e)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // Passes isLoadMore through so the view can tell an append from a replacement;
                    // data may be null.
                    mView?.listChannelDataSuccess(isLoadMore, data)
                }
            })
    }
}
