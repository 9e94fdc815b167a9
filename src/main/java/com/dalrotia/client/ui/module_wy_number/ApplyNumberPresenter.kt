/*
 * Backs the application screen with two network calls. One is a paged fetch of approval items,
 * which tags each item and hands the page to the view. The other is a batch review submission,
 * which reports its result through a caller-supplied callback. Both register their subscription
 * with the base presenter and run through `RxScheduler.sync()`. The page counter is the only state
 * kept between calls.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import org.json.JSONObject

class ApplyNumberPresenter : BasePresenter<ApplyNumberView>() {

    /**
     * Holds the number of the last page requested.
     */
    private var page: Int = 1

    /**
     * 获得我的流程列表
     */
    fun getApproveList(statusFlag: String, isLoadMore: Boolean = false) {
        // A fresh load sets 0 and the pre-increment below requests page 1. A load more after that
        // requests page 2, then 3, and so on.
        if (!isLoadMore) {
            page = 0
        }
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = LoginUtils.userId ?: ""
        map["pageSize"] = AppInfoUtils.appPageSize.toString()
        map["pageNum"] = (++page).toString()
        map["statusFlag"] = statusFlag
        apiService
            .getApproveList(map)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    // Each returned item is marked for review and stamped with the status it was
                    // fetched under, before the view sees it.
                    for (bean in data) {
                        bean.isReview = true
                        bean.statusFlag = statusFlag
                    }
                    mView?.getApproveListSuccess(data, isLoadMore, statusFlag)
                }

                override fun finished(isSuccess: Boolean) {}
                // On failure the page counter steps back so the same page is requested again, and
                // the view is told about the error.
                override fun onError(e: ApiException) {
                    page--
                    showError(e)
                }
            })
    }

    /**
     * 批量审核流程
     */
    fun createProIns(
        reviews: java.util.ArrayList<ReviewEntity>,
        reviewSuccess: (flag: Boolean, errorMsg: String) -> Unit
    ) {
        apiService
            .batchCreateProIns(reviews)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                // On failure the caller's callback is never invoked; only the error display runs.
                override fun onError(e: ApiException) {
                    showError(e)
                }

                // The callback gets `true` only when `msg` is exactly one of the two success
                // texts, and otherwise gets `false` with that message. If the response has no
                // `msg` key, the callback is not called at all.
                override fun onSuccess(json: String) {
                    showContent()
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("msg")) {
                        val msg = jsonObject.getString("msg")
                        if (msg == "提交成功" || msg == "success") {
                            reviewSuccess(true, "")
                        } else {
                            reviewSuccess(false, msg)
                        }
                    }

                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
