/*
 * Backs a live or article introduction screen with network calls for liking, collecting and
 * loading article detail. Like, like-state, collect and collect-state requests go through
 * OkHttpNet callbacks and report results only through the caller's lambdas. The detail request
 * runs through the Rx apiService, hands its subscription to addDisposable and also drives
 * showContent or showError. The state queries treat a missing flag or unparseable JSON as false.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class OneNewsLiveIntroductionPresenter : BasePresenter<OneNewsLiveIntroductionView>() {

    /**
     * Reports false only when the body contains the cancel-like text, and true for any other
     * accepted response.
     */
    fun like(contId:String?, objTypeId:String?, likeSuccess:(like:Boolean)->Unit){
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                // An error code shows its message and leaves the like state as it was.
                val json = try { JSONObject(data) } catch (e: Exception) { null }
                // optInt returns 0 when "code" is absent, so responses without a code are treated
                // as accepted.
                if (json != null && json.optInt("code") != 0) {
                    toastMsg(json.optString("msg"))
                    return
                }
                if (data.contains("取消点赞成功")) {//取消点赞
                    likeSuccess(false);
                } else {
                    likeSuccess(true);
                }
            }

            // A network failure never invokes likeSuccess, so the caller keeps whatever state it
            // showed.
            override fun onError(e: Exception) {

            }
        })
    }
    /**
     * Reports true only when "thumbsUp" is exactly "yes"; a missing key gives an empty string and
     * so false, and a parse failure also reports false.
     */
    fun isLike(contId:String?, objTypeId:String?, likeSuccess:(like:Boolean)->Unit){
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSONObject(data)
                    val result = jsonObject.optString("thumbsUp")
                    if ("yes" == result) {
                        likeSuccess(true);
                    } else {
                        likeSuccess(false);
                    }
                } catch (exception: Exception) {
                    likeSuccess(false);
                }
            }

            // Failure leaves the callback uncalled, unlike a parse failure, which reports false.
            override fun onError(e: Exception) {

            }
        });
    }

    /**
     * Passes the raw response body on success and null on failure, so the caller must parse it and
     * tell the two apart.
     */
    fun collect(contId:String?, objTypeId:String?,success:(msg:String?)->Unit){
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object :
            OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                success(data)
            }

            override fun onError(e: Exception) {
                success(null)
            }
        })
    }


    /**
     * Same rule as isLike but reads the "collection" flag: only "yes" gives true.
     */
    fun isCollect(contId:String?, objTypeId:String?,success:(boolean:Boolean)->Unit){
        //根据拿到的id去查询当前id是否被收藏
        OkHttpNet.getInstance()
            .articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(data: String) {
                    try {
                        val jsonObject = JSONObject(data)
                        val result = jsonObject.optString("collection");
                        if ("yes" == result) {
                            success(true);
                        } else {
                            success(false);
                        }
                    } catch (exception: Exception) {
                        success(false);
                    }

                }

                override fun onError(e: Exception) {

                }
            })
    }


    /**
     * The same id is sent as both "contId" and "id". The default data lambda does nothing, so
     * callers that only need the view updates can omit it.
     */
    fun loadNewsDetail(id: String?,dataObjId: String?,data:(value: ArticleDetailEntity)->Unit={}) {
        val map = ArrayMap<String, String?>()
        map["contId"] = id
        map["id"] = id
        map["dataObjId"] = dataObjId
        apiService.getArticleDetail(map)
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // The view switches to content before the caller's lambda receives the entity.
                override fun onSuccess(result: ArticleDetailEntity) {
                    showContent()
                    data(result);
                }
            })
    }

}
