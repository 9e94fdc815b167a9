/*
 * Wraps two API calls for the review screen: fetching audit content for an article and submitting
 * a review decision. Each request registers its subscription through addDisposable, passes through
 * RxScheduler.sync() and reports via ApiCallBack. Errors go to showError. Successes call
 * showContent and then the caller's lambda.
 */
package com.dalrotia.client.ui.module_video

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class OneNewsVideoReviewPresenter : BasePresenter<OneNewsVideoReviewView>() {

    /**
     * data defaults to a no-op, so a caller that only needs the loading state can leave it out.
     */
    fun loadNewsDetail(
        id: String?,
        dataObjId: String?,
        data: (ArticleDetailEntity) -> Unit = {}
    ) {
        apiService.getAuditContent(id, dataObjId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: ArticleDetailEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }


    fun createProIns(
        id: String?,
        dataObjId: String?,
        isApprove: String,
        officialId: String,
        content: String,
        proInsId : String?,
        reviewSuccess: (Boolean, String) -> Unit
    ) {
        // Values are nullable, so id, dataObjId and proInsId are put in as received, null
        // included.
        val params = ArrayMap<String, String?>()
        params["id"] = id
        params["dataObjId"] = dataObjId
        params["isApprove"] = isApprove
        params["proInsId"] = proInsId
        params["officialId"] = officialId
        params["content"] = content
        apiService.createProIns(params = params)
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(
                    disposable!!
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: String) {
                    showContent()
                    // The reply is read as a JSON object and judged by its "msg" field. Exactly
                    // "审核成功" gives true with an empty message, and any other text gives false with
                    // that text. Without a "msg" key reviewSuccess is never called, so the screen
                    // stays open with no toast.
                    val jsonObject = JSONObject(result)
                    if (jsonObject.has("msg")) {
                        val msg: String = jsonObject.getString("msg")
                        if (msg == "审核成功") {
                            reviewSuccess(true, "")
                        } else {
                            reviewSuccess(false, msg)
                        }
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }


}
