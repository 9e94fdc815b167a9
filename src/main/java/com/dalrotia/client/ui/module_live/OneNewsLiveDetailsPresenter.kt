/*
 * Loads live details and books or cancels a live through apiService. Each request registers its
 * Disposable through addDisposable and switches threads with RxScheduler.sync(). Results reach the
 * caller through lambda parameters. The view only receives loading, content and error states. The
 * LiveState enum names the live status codes.
 */
package com.dalrotia.client.ui.module_live

import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OneNewsLiveDetailsPresenter : BasePresenter<OneNewsLiveDetailsView>() {
    /**
     * On error the view shows the error and data is never called, so callers see only successful
     * loads, and the default lambda ignores the result.
     */
    fun getLiveDetail(liveId: String?, data: (LiveDetailEntity) -> Unit = {}) {
        apiService.getLiveDetail(liveId)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<LiveDetailEntity>() {
                    override fun finished(success: Boolean) {}
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(liveDetail: LiveDetailEntity) {
                        showContent()
                        data(liveDetail)
                    }
                })
    }

    fun addLive(liveId: String?, success: (Boolean) -> Unit) {
        // showLoading is called here; both callbacks below hide it through showContent.
        mView?.showLoading()
        // The request body carries only liveId, and a null id is sent as an empty string.
        val map: MutableMap<String, Any> = HashMap()
        map["liveId"] = liveId ?: ""
        apiService.addLive(map)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun finished(success: Boolean) {}
                    // Failures are shown to the user and reported to the caller with false.
                    override fun onError(e: ApiException) {
                        showContent()
                        toast(e)
                        success.invoke(false)
                    }

                    override fun onSuccess(data: String) {
                        showContent()
                        // Success is detected by a substring match on the raw response; this
                        // branch never invokes the callback with false.
                        if (data.contains("true")) {
                            success.invoke(true)
                        }
                    }
                })
    }

    fun cancelBookById(liveId: String?, success: (Boolean) -> Unit) {
        mView?.showLoading()
        // Unlike addLive, the id goes to the API as given, including null.
        apiService.cancelBookById(liveId)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun finished(success: Boolean) {}
                    override fun onError(e: ApiException) {
                        showContent()
                        toast(e)
                        success.invoke(false)
                    }

                    override fun onSuccess(data: String) {
                        showContent()
                        // Same substring rule as addLive: a response without "true" hides loading
                        // but leaves the callback uncalled, so the caller's booking state stays
                        // unchanged.
                        if (data.contains("true")) {
                            success.invoke(true)
                        }
                    }
                })
    }

    /**
     *  0:预告中    1:直播中    2:直播结束    3:回放
     */
    enum class LiveState(val value: Int) {
        LIVE_PREVIEW(0),
        LIVE_START(1),
        LIVE_END(2),
        LIVE_REPLAY(3)
    }
}
