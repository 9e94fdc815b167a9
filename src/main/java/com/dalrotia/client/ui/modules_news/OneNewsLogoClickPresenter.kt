/*
 * Fetches paged LogoEntity data for the logo screen and passes each successful result to the
 * caller's callback. A page counter kept across calls decides which page to request; a refresh
 * resets it first. On failure, the view shows the error and the callback is not run.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.LogoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsLogoClickPresenter : BasePresenter<OneNewsLogoClickView>() {
    /**
     * Holds the last page requested, and is 0 before the first request or after a reset.
     */
    private var page = 0

    fun configApp(isLoadMore: Boolean = false, success: (data: LogoEntity) -> Unit) {
        if (!isLoadMore) {
            page = 0
        }
        // The counter advances before the request and steps back if that request fails,
        // so the same page is requested again next time.
        val requested = ++page
        apiService.configApp(requested)
            .doOnSubscribe {
                // Registering the subscription lets the presenter dispose of it with its other
                // requests.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LogoEntity>() {
                override fun onError(data: ApiException) {
                    // Rolls back only if no later call has moved the counter. For example, if page
                    // 3 fails after a refresh has already requested page 1, the counter stays at
                    // 1.
                    if (page == requested) {
                        page--
                    }
                    showError(data)
                }

                override fun onSuccess(data: LogoEntity) {
                    // Switches the view to its content state before handing the data to the
                    // callback.
                    showContent()
                    success(data)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
