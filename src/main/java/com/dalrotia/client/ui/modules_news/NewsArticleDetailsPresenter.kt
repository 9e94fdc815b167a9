/*
 * Runs the article detail screen's server calls: loading the article, posting a comment, and
 * setting or querying like and collect state. The detail and comment calls go through apiService
 * as Rx streams, which are registered with addDisposable so the presenter can dispose them. Like
 * and collect calls go through the OkHttpNet singleton and are not registered that way. Results
 * reach callers through the lambdas they pass in, except loadHtml, which also switches the view
 * between content and error states.
 */
package com.dalrotia.client.ui.modules_news

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import org.json.JSONObject

class NewsArticleDetailsPresenter : BasePresenter<NewsArticleDetailsView>() {

    fun writeComment(id: String) {

    }

    fun writeArticleComment(param: ArticleCommentParams, success: () -> Unit) {
        // The subscription is handed to addDisposable before the request runs, and only onSuccess
        // forwards anything to the caller.
        apiService.writeArticleComment(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                override fun finished(isSuccess: Boolean) {}

                override fun onError(ex: ApiException) {}
            })
    }

    /**
     * 喜欢
     */
    fun like(
        contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit
    ) {
        OkHttpNet.getInstance()
            .like(contId,objTypeId,object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(msg: String) {
                    // A reply containing the unlike-confirmation text means the like was removed
                    // and reports false; any other success message, including an empty one,
                    // reports true.
                    if (msg.contains("取消点赞成功")) likeSuccess(false)
                    else likeSuccess(true)
                }

                override fun onError(ex: Exception) {
                }
            })
    }

    /**
     * 查询是否喜欢
     */
    fun isLike(
        contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit
    ) {
        OkHttpNet.getInstance().isLike(
            contId,
            objTypeId,
            object : OkHttpNet.OkhttpCallback {
                override fun onError(ex: Exception) {
                }

                override fun onSuccess(data: String) {
                    try {
                        val json = JSONObject(data)
                        // optString yields an empty string for an absent key, so
                        // {"thumbsUp":"yes"} gives true while {"thumbsUp":"no"} or {} give false;
                        // a reply that is not JSON throws and also reports false.
                        val like: String = json.optString("thumbsUp")
                        if ("yes" == like) {
                            likeSuccess(true)
                        } else {
                            likeSuccess(false)
                        }
                    } catch (e: Exception) {
                        likeSuccess(false)
                    }
                }
            }
        )
    }

    /**
     * 收藏
     */
    fun collect(contId: String?, objTypeId: String?, success: () -> Unit) {
        OkHttpNet.getInstance().articleCollect(contId,
            objTypeId,
            object : OkHttpNet.OkhttpCallback {
                override fun onError(ex: Exception) {}

                // The reply body is ignored, so success() carries no indication of the resulting
                // state.
                override fun onSuccess(msg: String) {
                    success()
                }
            })
    }

    /**
     * 查询是否收藏
     */
    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance().articleIsCollect(
            contId,
            objTypeId,
            object : OkHttpNet.OkhttpCallback {
                override fun onError(ex: Exception) {
                }

                override fun onSuccess(data: String) {
                    try {
                        val json = JSONObject(data)
                        // This reads the collection key the same way isLike reads thumbsUp; any
                        // value other than yes, or a parse failure, reports false.
                        val like: String = json.optString("collection")
                        if ("yes" == like) {
                            success(true)
                        } else {
                            success(false)
                        }
                    } catch (e: Exception) {
                        success(false)
                    }
                }

            }
        )
    }

    /**
     * Both ids go into the request map even when null. On success the view switches to content
     * before data receives the entity; on error only showError runs, so data is not called.
     */
    fun loadHtml(id: String?, dataObjId: String?, data: (ArticleDetailEntity) -> Unit = {}) {
        val map = ArrayMap<String, String?>()
        map["contId"] = id
        map["dataObjId"] = dataObjId

        apiService.getArticleDetail(map)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(detail: ArticleDetailEntity) {
                    showContent()
                    data(detail)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
