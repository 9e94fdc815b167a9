/*
 * Wraps the news review screen's network calls: it toggles and reads an article's like and
 * collection state through OkHttpNet callbacks, and it loads audit content and submits a review
 * decision through the Rx API service. Results reach the caller through the lambdas passed in.
 * Only the two Rx calls also switch the view between content and error, and each registers its
 * subscription with addDisposable before running. The OkHttpNet onError handlers do nothing, so a
 * failed request calls none of the lambdas.
 */
package com.dalrotia.client.ui.modules_news

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import org.json.JSONObject

class CommonNewsReviewPresenter : BasePresenter<CommonNewsReviewView>() {
    /**
     * likeSuccess gets the like state after the toggle, with false meaning the like was removed.
     */
    fun like(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(msg: String) {
                // An error code shows its message and leaves the like state as it was.
                val json = try { JSONObject(msg) } catch (e: Exception) { null }
                // A body that isn't JSON leaves json null, so it skips this check and is judged
                // only by its text below.
                if (json != null && json.optInt("code") != 0) {
                    toastMsg(json.optString("msg"))
                    return
                }
                // Any reply containing the cancel-like text means the like was removed; every
                // other reply without an error code, including unexpected ones, counts as liked.
                if (msg.contains("取消点赞成功")) likeSuccess(false)
                else likeSuccess(true)
            }

            override fun onError(ex: Exception) {
            }

        })
    }

    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance()
            .isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(data: String) {
                    try {
                        val json = JSONObject(data)

                        // optString gives an empty string for a missing field, so only an exact
                        // "yes" reports true; any other value, or a body that fails to parse,
                        // reports false.
                        val thump = json.optString("thumbsUp")
                        if ("yes" == thump) likeSuccess(true)
                        else likeSuccess(false)

                    } catch (e: Exception) {
                        likeSuccess(false)
                    }
                }

                override fun onError(ex: Exception) {
                }

            })
    }

    fun collect(contId: String?, objTypeId: String?, success: (String) -> Unit) {
        OkHttpNet.getInstance()
            .articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(msg: String) {
                    // The raw body is passed on unparsed, so the caller must read any code or
                    // state from it.
                    success(msg)
                }

                override fun onError(ex: Exception) {
                }

            })
    }

    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance()
            .articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(data: String) {
                    try {
                        val json = JSONObject(data)

                        // Read the same way as thumbsUp in isLike: only "yes" means collected.
                        val collectionState = json.optString("collection")
                        if ("yes" == collectionState) success(true)
                        else success(false)

                    } catch (e: Exception) {
                        success(false)
                    }
                }

                override fun onError(ex: Exception) {
                }
            })
    }

    /**
     * data defaults to a no-op, so a caller can rely on the view switching to content alone; on
     * error showError runs and data is never called.
     */
    fun loadNewsDetail(
        id: String?,
        dataObjId: String?,
        data: (ArticleDetailEntity) -> Unit = {}
    ) {
        getApiService().getAuditContent(id, dataObjId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun onSuccess(entity: ArticleDetailEntity) {
                    // The view is switched to content before the caller's lambda runs with the
                    // entity.
                    showContent()
                    data(entity)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun createProIns(
        id: String?,
        dataObjId: String?,
        isApprove: String?,
        officialId: String,
        content: String,
        proInsId: String?,
        reviewSuccess: (Boolean, String) -> Unit
    ) {
        // The decision goes up as a map of named fields; null ids are stored as null values rather
        // than left out.
        getApiService().createProIns(ArrayMap<String, String?>().apply {
            put("id", id)
            put("dataObjId", dataObjId)
            put("isApprove", isApprove)
            put("proInsId", proInsId)
            put("officialId", officialId)
            put("content", content)
        })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun onSuccess(data: String) {
                    showContent()
                    val json = JSONObject(data)
                    // A reply without a msg field reports nothing; otherwise only an exact match
                    // of the success text gives (true, ""), and any other msg comes back as
                    // (false, msg).
                    if (json.has("msg")) {
                        val msg = json.getString("msg")
                        if (msg == "审核成功") reviewSuccess(true, "")
                        else reviewSuccess(false, msg)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
