/*
 * Loads self-pickup entries one page at a time for the self-pickup list view and hands each page
 * to the caller's data callback. On an error it steps the page counter back and shows the error.
 * Once the request finishes, it tells the view to dismiss its loading indicator.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopSelfPickupListPresenter :
    BasePresenter<OneNewsOneShopSelfPickupListView>() {
    /**
     * One-based page counter; holds the number of the last page requested without error.
     */
    private var page = 0
    fun getSelfPickupList(
        gs: String,
        name: String,
        shopId: String,
        isLoadMore: Boolean = false,
        data: (ArrayList<SelfPickupEntity>) -> Unit = {},
    ) {
        // A fresh load resets the counter, so the pre-increment below requests page 1. A load-more
        // after page 2 requests page 3.
        if (!isLoadMore) page = 0
        apiService.selfPickupList(
            gs, name, shopId, ++page
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SelfPickupEntity>>() {
                override fun onSuccess(result: ArrayList<SelfPickupEntity>) {
                    showContent()
                    data(result)
                }

                override fun onError(e: ApiException) {
                    // Undoes the pre-increment so that the next load-more asks for the same page
                    // again.
                    page--
                    showError(e)
                }

                override fun finished(success: Boolean) {
                    mView?.dissMissLoad()
                }

            })
    }
}
