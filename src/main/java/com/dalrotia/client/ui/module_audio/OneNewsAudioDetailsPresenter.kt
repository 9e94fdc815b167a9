/*
 * Serves the audio detail screen's network calls: like, like status, collect, collect status,
 * article detail loading and visit recording. The like and collect calls use OkHttpNet callbacks
 * and report back through lambdas; the activity's callers wrap their handling in runOnUiThread.
 * The detail and visit calls go through the API service with RxScheduler and ApiCallBack, and each
 * subscription is registered with addDisposable. A 401 reply to like or collect logs the user out
 * and opens the code login screen instead of reporting a result.
 */
package com.dalrotia.client.ui.module_audio

import android.util.ArrayMap
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.text.SimpleDateFormat

class OneNewsAudioDetailsPresenter : BasePresenter<OneNewsAudioDetailsView>() {

    fun like(
        contId: String?,
        objTypeId: String?,
        likeSuccess: (Boolean) -> Unit
    ) {
        // A normal reply is detected by falling into the catch: a response with code 0 or none, or
        // one that is not JSON, throws and is then classified by its text.
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(msg: String) {
                try {
                    val jsonObject = JSONObject(msg)
                    if (jsonObject.has("code")) {
                        val code = jsonObject.getInt("code")
                        // On 401, if a msg field is present it is toasted. A LogoutEvent is
                        // posted, the login route is opened and stored user info is cleared.
                        // likeSuccess is not called.
                        if (code == 401) {
                            //消息提示
                            if (jsonObject.has("msg")) {
                                toastMsg(jsonObject.getString("msg"))
                            }
                            EventBus.getDefault().post(LogoutEvent())
                            ARouter.getInstance()
                                .build("/MODULE_LOGIN/CodeLoginActivity")
                                .navigation()
                            LoginUtils.clearUserInfo()


                            return
                        }
                        // Any other error code shows its message; likeSuccess is not called.
                        if (code != 0) {
                            if (jsonObject.has("msg")) {
                                toastMsg(jsonObject.getString("msg"))
                            }
                            return
                        }
                    }
                    // Only a reply with no code field, or with code 0, gets here. It is
                    // deliberately thrown so that the catch decides liked or unliked.
                    throw Exception("未知错误")
                } catch (e: Exception) {
                    // Any reply not containing this exact text counts as a like.
                    if (msg.contains("取消点赞成功")) {
                        likeSuccess(false)
                    } else {
                        likeSuccess(true)
                    }
                }
            }

            // On a network error no callback is made, so the caller's state stays as it was.
            override fun onError(ex: Exception) {

            }
        })
    }

    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        // Reports true only when thumbsUp equals "yes". A missing field, any other value, or a
        // reply that is not JSON reports false. A network error reports nothing.
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSONObject(data)
                    if ("yes" == jsonObject.optString("thumbsUp")) {
                        likeSuccess(true)
                    } else {
                        likeSuccess(false)
                    }
                } catch (e: Exception) {
                    likeSuccess(false)
                }
            }

            override fun onError(ex: Exception) {
            }
        })
    }

    /**
     * 收藏
     */
    fun collect(
        contId: String?,
        objTypeId: String?,
        success: (String) -> Unit
    ) {
        // Unlike like, any code other than 401 falls through to the catch. So a reply with code
        // 500, or a non-JSON reply, is still handed as raw text to success, and the caller parses
        // it there.
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(msg: String) {
                try {
                    val jsonObject = JSONObject(msg)
                    if (jsonObject.has("code")) {
                        val code = jsonObject.getInt("code")
                        if (code == 401) {
                            //消息提示
                            if (jsonObject.has("msg")) {
                                toastMsg(jsonObject.getString("msg"))
                            }
                            EventBus.getDefault().post(LogoutEvent())
                            ARouter.getInstance()
                                .build("/MODULE_LOGIN/CodeLoginActivity")
                                .navigation()
                            LoginUtils.clearUserInfo()


                            return
                        }
                    }
                    throw Exception("未知错误")
                } catch (e: Exception) {
                    success(msg)
                }
            }

            // Network errors are swallowed, and success is not invoked.
            override fun onError(ex: Exception) {

            }
        })
    }

    /**
     * 是否收藏
     */
    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        // Calls success(true) only for collection equal to "yes". Anything else, including
        // unparseable data, gives false. On a network error there is no callback.
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    val jsonObject = JSONObject(data)
                    if ("yes" == jsonObject.optString("collection")) {
                        success(true)
                    } else {
                        success(false)
                    }
                } catch (e: Exception) {
                    success(false)
                }
            }

            override fun onError(ex: Exception) {

            }
        })
    }

    /**
     * The same id is sent as both contId and id. On success, showContent runs before the entity
     * reaches data, which defaults to a no-op. On failure, showError receives the ApiException.
     */
    fun loadNewsDetail(
        id: String?, dataObjId: String?,
        data: (ArticleDetailEntity) -> Unit = {}
    ) {
        val apiService = getApiService()
        val params = ArrayMap<String, Any?>()
        params["contId"] = id
        params["id"] = id
        params["dataObjId"] = dataObjId
        val observable = apiService.getArticleDetail(params)

        observable
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<ArticleDetailEntity>())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(result: ArticleDetailEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(success: Boolean) {
                }
            })
    }


    /**
     * 互动记录
     */
    fun addInterviewRecord(
        contId: Int, dataObjId: Int,
        enterTime: Long,
        source: Int
    ) {
        // Both timestamps use the device's default time zone. stayTime is sent in milliseconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val enterTimeText = sdf.format(enterTime)
        val afterTime = System.currentTimeMillis()
        val leaveTime = sdf.format(afterTime)
        val stayTime = afterTime - enterTime
        // Visits shorter than one second are not recorded. Entering at 0 ms and leaving at 800 ms
        // sends nothing, while leaving at 5000 ms sends stayTime 5000.
        if (stayTime < 1000) {
            return
        }
        val apiService = getApiService()
        val params = ArrayMap<String, Any?>()
        params["enterTime"] = enterTimeText
        params["leaveTime"] = leaveTime
        params["stayTime"] = stayTime
        params["source"] = source
        params["dataObjId"] = dataObjId
        // The contId argument is sent under the key dataId.
        params["dataId"] = contId

        val observable = apiService.addInterviewRecord(params)

        observable
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<String>())
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {
                }

                // The server's string result is ignored. Only failures have a visible effect,
                // through showError.
                override fun onSuccess(result: String) {

                }
            })
    }

}
