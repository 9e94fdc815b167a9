/*
 * Sends like, collect, status and detail requests for a news item and returns the results through
 * lambdas supplied by the caller or through the view. like and collect call the OkHttpNet
 * singleton with inline callbacks that handle a 401 code the same way: toast the message, post
 * LogoutEvent, open the code-login route and clear user info. isLike and isCollect hand their
 * replies to IsLikeCallback and IsCollectCallback. loadNewsDetail and addInterviewRecord use the
 * Rx API service and pass each subscription to addDisposable.
 */
package com.dalrotia.client.ui.modules_news

import android.annotation.SuppressLint
import android.util.ArrayMap

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CommonNewsDetailsPresenter : BasePresenter<CommonNewsDetailsView>() {

    /**
     * The callback gets false only when the reply text contains the cancel-like message, so any
     * other reply without an error code, including an unrecognised one, counts as liked.
     */
    fun like(contId: String?, objTypeId: String?, likeSuccess: (isLike:Boolean) -> Unit) {
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {

                try {

                    val json = JSONObject(data)

                    // The has("code") guard means a reply with no code field skips both code
                    // checks and is judged only by its text below.
                    if (json.has("code") && json.getInt("code") == 401) {

                        // token 失效
                        if (json.has("msg")) {
                            val msg = json.getString("msg")
                            toastMsg(msg)
                        }

                        EventBus.getDefault().post(LogoutEvent())

                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()

                        LoginUtils.clearUserInfo()

                        // Returning here means the like callback never runs for a 401 reply.
                        return
                    }

                    // Any other error code shows its message, and the like callback is skipped.
                    if (json.has("code") && json.getInt("code") != 0) {
                        if (json.has("msg")) {
                            toastMsg(json.getString("msg"))
                        }
                        return
                    }

                } catch (ex: Exception) {
                }

                // A reply that is not JSON also reaches this check, because the catch swallows the
                // parse error.
                if (data.contains("取消点赞成功")) {
                    likeSuccess(false)
                } else {
                    likeSuccess(true)
                }
            }

            // Nothing happens on a network failure, so likeSuccess is never called and the caller
            // gets no result.
            override fun onError(ex: Exception) {

            }
        })
    }

    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (isLike: Boolean) -> Unit) {
        OkHttpNet.getInstance().isLike(contId, objTypeId, IsLikeCallback(likeSuccess))
    }

    fun collect(contId: String?, objTypeId: String?, success: (result: String) -> Unit) {
        // Unlike like, only a 401 reply is stopped here. Any other code, error or not, reaches
        // success as raw text.
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {

                try {

                    val json = JSONObject(data)

                    if (json.has("code") && json.getInt("code") == 401) {

                        // token 失效
                        if (json.has("msg")) {
                            val msg = json.getString("msg")
                            toastMsg(msg)
                        }

                        EventBus.getDefault().post(LogoutEvent())

                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                        LoginUtils.clearUserInfo()

                        return
                    }

                } catch (ex: Exception) {
                }

                // This is also reached when the reply is not valid JSON.
                success(data)
            }

            override fun onError(ex: Exception) {

            }
        })

    }

    fun isCollect(contId: String?, objTypeId: String?, success: (result: Boolean) -> Unit) {
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, IsCollectCallback(success))
    }

    /**
     * The same id is sent as both contId and id. data defaults to a no-op, so callers may ignore
     * the result.
     */
    fun loadNewsDetail(
        id: String?, dataObjId: String?,
        data: (result: ArticleAndAdDetailEntity) -> Unit = {}
    ) {

        getApiService()
            .getArticleAndAdDetail(ArrayMap<String, Any?>().apply {
                this["contId"] = id
                this["id"] = id
                this["dataObjId"] = dataObjId
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleAndAdDetailEntity>() {
                override fun onSuccess(result: ArticleAndAdDetailEntity) {
                    // The content view is shown before the caller's lambda runs.
                    showContent()
                    data(result)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * enterTime is in epoch milliseconds, and both timestamps are formatted in the device's
     * default time zone. If enterTime is 10_000 and leave time is 10_999, the stay is 999, so
     * nothing is sent. At 11_000 the stay is 1000 and the record is posted.
     */
    @SuppressLint("SimpleDateFormat")
    fun addInterviewRecord(contId: Int, dataObjId: Int, enterTime: Long, source: Int) {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val enterTimeStamp = sdf.format(enterTime)

        val leaveTimeStamp = System.currentTimeMillis()
        val leaveTime = sdf.format(leaveTimeStamp)

        val stayTime = leaveTimeStamp - enterTime

        // 停留时间不少于1秒
        if (stayTime >= 1000) {
            getApiService()
                .addInterviewRecord(ArrayMap<String, Any?>().apply {
                    this["enterTime"] = enterTimeStamp
                    this["leaveTime"] = leaveTime
                    this["stayTime"] = stayTime
                    this["source"] = source
                    this["dataObjId"] = dataObjId
                    // contId is sent under the key dataId.
                    this["dataId"] = contId
                })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onSuccess(result: String) {

                    }

                    // A success result is ignored, and only failures reach the view.
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
        }
    }
}
