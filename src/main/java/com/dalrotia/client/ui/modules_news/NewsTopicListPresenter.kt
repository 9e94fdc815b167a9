package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import io.reactivex.disposables.Disposable

/**
 * Both list loaders share one page counter, so a load-more on one list advances the page used by
 * the other; reset it with a non-load-more call before switching lists.
 */
class NewsTopicListPresenter : BasePresenter<NewsTopicListView?>() {
    private var page = 1

    fun getSubjectListForNew(isLoadMore: Boolean = false, channelId: String, type: String,
                             success: (data: ArrayList<BaseWidgetData>) -> Unit) {
        // Load-more asks for the next page, anything else starts over at page 1. The counter is
        // bumped before the request and stepped back if it fails, so a retry asks for the same page.
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }

        apiService
                .getSubjectList(channelId, type, page)
                .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun onSuccess(data: java.util.ArrayList<BaseWidgetData>) {
                        showContent()
                        success.invoke(data)
                    }

                    override fun onError(ex: ApiException) {
                        // A failed load-more keeps the shown items and toasts, while a failed first
                        // load swaps in the error view; either way the view ends its indicators.
                        if (isLoadMore) {
                            page--
                            toast(ex)
                        } else {
                            showError(ex)
                        }
                        mView?.onError()
                    }

                    override fun finished(isSuccess: Boolean) {}
                }
                )
    }

    // isLoadMore true加载更多  false头下拉刷新
    fun selTitleFlowBySection(isLoadMore: Boolean = false, channelId: String,
                              success: (data: ArrayList<BaseWidgetData>) -> Unit) {
        // Same page rules as getSubjectListForNew, on the same counter: load-more goes to page 2,
        // 3 and so on, and a refresh goes back to 1.
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }

        apiService
                .sectionQuery(channelId.toInt(), page, "")
                .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>?>() {
                    override fun onError(ex: ApiException) {
                        if (isLoadMore) {
                            page--
                            toast(ex)
                        } else {
                            showError(ex)
                        }
                        mView?.onError()
                    }

                    override fun onSuccess(total: Int, data: java.util.ArrayList<BaseWidgetData>?) {
                        // A null page from the server reaches the caller as an empty list, so the
                        // callback never sees null.
                        success.invoke(data ?: arrayListOf())
                        showContent()
                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }
}
