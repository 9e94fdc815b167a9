/*
 * Backs a video news detail screen: it loads the article detail, posts comments, and reads or
 * toggles like and collect state for a content id and object type. Detail loading and comment
 * posting run as Rx streams from apiService, each registered through addDisposable and routed
 * through RxScheduler.sync, while like and collect go through OkHttpNet callbacks. Results return
 * to the caller through lambdas, and only loadData also switches the view between content and
 * error. The remaining request failures invoke no callback.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.functions.Consumer
import org.json.JSONObject

class NewsVideoDetailsPresenter :
    BasePresenter<NewsVideoDetailsView>() {
    fun writeComment(id: String) {
    }
    fun writeArticleComment(param: ArticleCommentParams,  success: () -> Unit) {
        apiService
            .writeArticleComment(param)
            .doOnSubscribe(Consumer { addDisposable(it) })
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onError(ex: ApiException) {
                }
                // Only a successful response reaches the caller; onError and finished are empty,
                // so a failed post gives no signal.
                override fun onSuccess(data: Any)  {
                    success()
                }
                override fun finished(isSuccess: Boolean){
                }
            })
    }
    fun like(contId: String?,
             objTypeId: String?,
             likeSuccess: (Boolean)-> Unit){
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                // An error code shows its message and leaves the like state as it was.
                val json = try { JSONObject(data) } catch (e: Exception) { null }
                // optInt yields 0 when code is absent, and an unparsable body leaves json null, so
                // both fall through as success; {"code":1,"msg":"x"} toasts x and stops.
                if (json != null && json.optInt("code") != 0) {
                    toastMsg(json.optString("msg"))
                    return
                }
                // The new state is read from the raw text: a body containing the cancel-like
                // success message reports false, and any other body reports true.
                if(data.contains("取消点赞成功")){
                    likeSuccess(false)
                }else{
                    likeSuccess(true)
                }
            }
            override fun onError(ex: Exception) {
            }

        })


    }

    fun isLike(contId: String?,
               objTypeId: String?,
               likeSuccess: (Boolean)-> Unit){
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    val json =  JSONObject(data)
                    // Only the exact string yes counts as liked; a missing key, YES, or a parse
                    // failure all report false.
                    val like = json.optString("thumbsUp", "")
                    if("yes" == like) {
                        likeSuccess(true)
                    }else {
                        likeSuccess(false)
                    }
                }catch (ex: Exception){
                    likeSuccess(false)
                }
            }
            override fun onError(ex: Exception) {
            }
        })
    }

    fun collect(contId: String?,
                objTypeId: String?,
                success : ()-> Unit){
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                // Any response body counts as success; its content is not inspected.
                success()
            }
            override fun onError(ex: Exception) {
            }
        })
    }

    fun isCollect(contId: String?,
               objTypeId: String?,
                  success: (isCollect: Boolean) -> Unit){
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    val json =  JSONObject(data)
                    // Same rule as isLike on the collection key: only yes gives true.
                    val like = json.optString("collection", "")
                    if("yes" == like) {
                        success(true)
                    }else {
                        success(false)
                    }
                }catch (ex: Exception){
                    success(false)
                }
            }
            override fun onError(ex: Exception) {
            }
        })
    }

    fun loadData(
        contId: String,
        dataObjId: String,
        data: (ArticleDetailEntity)-> Unit = {}
    ) {
        apiService
            .getVideoDetail(params =
                    ArrayMap<String, String>().apply {
                        put("contId", contId)
                        put("dataObjId", dataObjId)
                    }
            )
            .doOnSubscribe(Consumer { addDisposable(it) })
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }
                override fun onSuccess(entity: ArticleDetailEntity)  {
                    // The view switches to content before the entity is passed on.
                    showContent()
                    data(entity)
                }
                override fun finished(isSuccess: Boolean){
                }
            })
    }
}
