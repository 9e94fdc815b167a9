/*
 * Network calls for a picture-set detail screen: like, like state, collect, collect state, posting
 * a comment and loading the detail. The OkHttpNet calls report only through the lambda passed in.
 * writeComment and loadHtml use the Rx API service, and register their subscription with the
 * presenter. In every onError except loadHtml's, nothing is called, so the caller's lambda never
 * runs.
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

class NewsMeituDetailsPresenter : BasePresenter<NewsMeituDetailsView>() {

    //点赞
    fun like(contId : String? , objTypeId : String? , likeSuccess : (Boolean) -> Unit){
        OkHttpNet.getInstance().like(contId , objTypeId , object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                // An error code shows its message and leaves the like state as it was.
                val json = try { JSONObject(msg) } catch (e: Exception) { null }
                // A body that is not JSON falls through to the text check, and a JSON body with no
                // "code" reads as 0, so it counts as success.
                if (json != null && json.optInt("code") != 0) {
                    toastMsg(json.optString("msg"))
                    return
                }
                // The result is read from the body text: only a body containing this phrase means
                // unliked, and any other successful body means liked.
                if (msg.contains("取消点赞成功")) {
                    likeSuccess(false)
                } else {
                    likeSuccess(true)
                }
            }

            override fun onError(ex: Exception) {

            }
        })
    }

    //是否点赞
    fun isLike(contId : String? , objTypeId : String? , likeSuccess : (Boolean) -> Unit){
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSONObject(data)
                    val thumbsUp = jsonObject.optString("thumbsUp")
                    // optString gives an empty string for a missing key, so only an exact "yes"
                    // reports liked.
                    if ("yes" == thumbsUp) {
                        likeSuccess(true)
                    } else {
                        likeSuccess(false)
                    }
                } catch (e : java.lang.Exception){
                    // An unparsable body is reported as not liked rather than dropped.
                    likeSuccess(false)
                }

            }

            override fun onError(ex: Exception) {

            }
        })
    }

    //收藏
    fun collect(contId: String?, objTypeId: String? , success : () -> Unit){
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                // Any successful response counts, since the body is not inspected; the caller
                // decides the new state.
                success()
            }

            override fun onError(ex: Exception) {

            }

        })
    }

    //是否收藏
    fun isCollect(contId: String? ,objTypeId : String? , success: (Boolean) -> Unit){
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSONObject(data)
                    val collection = jsonObject.optString("collection")
                    // As with isLike, a missing key, any value but "yes" or an unparsable body all
                    // report not collected.
                    if ("yes" == collection) {
                        success(true)
                    } else {
                        success(false)
                    }
                } catch (e : java.lang.Exception){
                    success(false)
                }
            }

            override fun onError(ex: Exception) {
            }
        })
    }

    //评论
    fun writeComment(params: ArticleCommentParams, success : () -> Unit){
        getApiService().writeArticleComment(params).doOnSubscribe {
            // Registers the subscription with the presenter before the request starts.
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>(){
            override fun onError(ex: ApiException?) {
            }

            override fun onSuccess(data: Any) {
                // The response data is ignored; the caller only learns that the post succeeded.
                success()
            }

            override fun finished(isSuccess: Boolean) {
            }

        })
    }

    //获取图片集内容
    fun loadHtml(id : String? , dataObjId : String? , data : (ArticleDetailEntity) -> Unit = {}){
        // Values may be null; the map is sent with both keys either way.
        getApiService().getPhotoDetail(ArrayMap<String, String?>().apply {
            this["contId"] = id
            this["dataObjId"] = dataObjId
        }).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArticleDetailEntity>() {
            override fun onError(ex: ApiException?) {
                // On failure the view shows its error state and the data lambda is not called.
                showError(ex)
            }

            override fun onSuccess(detail: ArticleDetailEntity) {
                // The view switches to content before the detail goes to the lambda, which by
                // default does nothing.
                showContent()
                data(detail)
            }

            override fun finished(isSuccess: Boolean) {

            }
        })
    }
}
