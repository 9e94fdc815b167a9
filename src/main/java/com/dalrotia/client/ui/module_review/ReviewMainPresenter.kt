/*
 * Loads paged approval lists and submits batches of review entities, passing results back through
 * ReviewMainView or a caller-supplied lambda. getApproveList keeps the shared page counter in step
 * with refresh and load-more requests. createProIns reads the reply's msg field to decide between
 * success and failure.
 */
package com.dalrotia.client.ui.module_review

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import org.json.JSONObject

class ReviewMainPresenter : BasePresenter<ReviewMainView>() {

    /**
     * Holds the last page number requested; a refresh resets it before each request.
     */
    private var page = 1

    fun getApproveList(statusFlag: String, isLoadMore: Boolean = false) {
        // A refresh sets the counter to 0, so the pre-increment below sends pageNum 1; a load-more
        // after that sends 2, then 3.
        if (!isLoadMore) page = 0
        val map: HashMap<String, String?> = HashMap()
        val userId = LoginUtils.userId
        map["userId"] = userId ?: ""
        map["pageSize"] = AppInfoUtils.getAppPageSize().toString()
        // The page counter advances before the response arrives and steps back if a load-more
        // fails, so the same page is requested again.
        map["pageNum"] = (++page).toString()
        map["statusFlag"] = statusFlag
        apiService.getApproveList(map)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    for (d in data) {
                        // Each returned item is flagged as a review item and tagged with the
                        // requested status, so the view can tell lists of different statuses
                        // apart.
                        d!!.isReview = true
                        d.statusFlag = statusFlag
                    }
                    mView?.getApproveListSuccess(data, isLoadMore, statusFlag)
                }

                override fun onError(e: ApiException?) {
                    // Only a failed load-more steps back: for example, pageNum 3 fails, the
                    // counter returns to 2, and the next load-more asks for 3 again.
                    if (isLoadMore) page--
                    showError(e)
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * The callback gets true with an empty message on success, or false with the server's message
     * otherwise.
     */
    fun createProIns(reviews: ArrayList<ReviewEntity>, reviewSuccess: (Boolean, String) -> Unit) {

        apiService.batchCreateProIns(reviews)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    showContent()
                    val jsonObject = JSONObject(data)
                    // A reply without a msg key calls neither branch, so the callback never fires.
                    if (jsonObject.has("msg")) {
                        val msg = jsonObject.getString("msg")
                        // Only the exact texts "提交成功" or "success" count as success; any other msg
                        // is passed to the callback as the failure reason.
                        if (msg == "提交成功" || msg == "success") reviewSuccess(true, "")
                        else reviewSuccess(false, msg)
                    }
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })


    }

}
