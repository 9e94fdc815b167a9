/*
 * Drives a content details screen: like and collect requests and their status checks use callbacks
 * on the OkHttpNet singleton, while the article detail comes as an Rx stream from apiService. Like
 * and collect replies are parsed as JSON, and a code of 401 toasts the message, posts LogoutEvent,
 * opens the code login route and clears user info, skipping the caller's lambda. The caller gets
 * results only through the lambda passed to each method, and OkHttpNet errors invoke none of them.
 */
package com.dalrotia.client.ui.module_video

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

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OneNewsVideoDetailsPresenter : BasePresenter<OneNewsVideoDetailsView>() {

    /**
     * 点赞
     */
    fun like(contId: String?, objTypeId: String?, likeSuccess: (isChecked: Boolean) -> Unit) {

        // The reply arrives as raw text, so it is first checked for error codes and then, if no
        // code stopped it, matched against the cancel phrase.
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(msg: String) {
                try {
                    // Non-JSON text makes JSONObject throw, and the empty catch swallows it, so
                    // such a reply skips both code checks and reaches the phrase test. For
                    // example, {"code":0} passes both checks and, lacking the phrase, reports
                    // true.
                    val json = JSONObject(msg)
                    // A 401 is handled as a logout: these steps run and then return before
                    // likeSuccess, so the caller gets no result.
                    if (json.has("code") && json.getInt("code") == 401) {
                        if (json.has("msg")) {
                            val str = json.getString("msg")
                            toastMsg(str)
                        }
                        EventBus.getDefault().post(LogoutEvent())
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                        LoginUtils.clearUserInfo()
                        return
                    }
                    // Any other error code shows its message, and likeSuccess is never called.
                    if (json.has("code") && json.getInt("code") != 0) {
                        if (json.has("msg")) {
                            toastMsg(json.getString("msg"))
                        }
                        return
                    }
                } catch (e: java.lang.Exception) {
                }
                // Any reply whose raw text holds the cancel-success phrase counts as "now
                // unliked". Every other reply, including unparsable ones, reports "liked".
                if (msg.contains("取消点赞成功")) {
                    likeSuccess.invoke(false)
                } else {
                    likeSuccess.invoke(true)
                }
            }

            // No lambda is invoked on failure.
            override fun onError(ex: Exception) {

            }

        })
    }

    /**
     * Only a thumbsUp field that equals "yes" exactly gives true, so {} and {"thumbsUp":"no"} both
     * give false, and the catch also gives false for unparsable text.
     */
    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (isChecked: Boolean) -> Unit) {
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    val json = JSONObject(data)
                    if ("yes" == json.optString("thumbsUp")) {
                        likeSuccess.invoke(true)
                    } else {
                        likeSuccess.invoke(false)
                    }
                } catch (e: Exception) {
                    likeSuccess.invoke(false)
                }
            }

            override fun onError(ex: Exception) {
            }
        })
    }

    /**
     * Only 401 is intercepted here, so any other reply is passed unchanged to success for the
     * caller to read, including other error codes and non-JSON text.
     */
    fun collect(contId: String?, objTypeId: String?, success: (String) -> Unit) {
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(msg: String) {

                try {
                    val json = JSONObject(msg)
                    if (json.has("code") && json.getInt("code") == 401) {
                        if (json.has("msg")) {
                            val str = json.getString("msg")
                            toastMsg(str)
                        }
                        EventBus.getDefault().post(LogoutEvent())
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                        LoginUtils.clearUserInfo()
                        return
                    }
                } catch (e: java.lang.Exception) {
                }
                success.invoke(msg)
            }

            override fun onError(ex: Exception) {
            }
        })
    }

    /**
     * Gives true only when the collection field equals "yes" exactly. A missing field, any other
     * value or unparsable text gives false.
     */
    fun isCollect(contId: String?, objTypeId: String?, success: (isChecked: Boolean) -> Unit) {
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {

            override fun onSuccess(data: String) {
                try {
                    val json = JSONObject(data)
                    if ("yes" == json.optString("collection")) {
                        success.invoke(true)
                    } else {
                        success.invoke(false)
                    }
                } catch (e: Exception) {
                    success.invoke(false)
                }
            }

            override fun onError(ex: Exception) {
            }
        })
    }

    /**
     * The same id is sent under both contId and id, and a null dataObjId is stored as null.
     * Because data defaults to a no-op, callers may omit it.
     */
    fun loadNewsDetail(id: String?, dataObjId: String?, data: (entity: ArticleDetailEntity) -> Unit = {}) {
        val map = ArrayMap<String, String?>()
        map["contId"] = id
        map["id"] = id
        map["dataObjId"] = dataObjId
        // doOnSubscribe registers the subscription through addDisposable before the request runs.
        apiService.getArticleDetail(map)
            .doOnSubscribe { t: Disposable -> addDisposable(t) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: ArticleDetailEntity) {
                    // The view switches to content before data receives the entity. On failure
                    // showError runs and data is not called.
                    showContent()
                    data.invoke(entity)
                }

                // Nothing happens here, because outcomes are handled only in onError and
                // onSuccess.
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
