/*
 * Wraps three API calls for the fragment: fetching a page of content, following an account and
 * unfollowing one. Each call hands its subscription to addDisposable as soon as it starts and
 * applies RxScheduler.sync. It sends an ApiException to showError. Page results go to the view's
 * getAccountContentFocus. The follow and unfollow calls parse a JSON string and report back
 * through a caller-supplied callback.
 */
package com.dalrotia.client.ui.module_wy_number

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class WyNumberFragmentPresenter : BasePresenter<WyNumberView>() {

    /**
     * The error path calls only showError, so the view receives no callback when a page fails to
     * load.
     */
    fun getAccountContentFocus(pageNum: Int) {
        apiService.getAccountContentFocus(pageNum).doOnSubscribe { disposable ->
            addDisposable(
                disposable
            )
        }.compose(RxScheduler.sync<ArrayList<BaseWidgetData>>())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                protected override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    // Nothing happens if the view is no longer attached.
                    mView?.getAccountContentFocus(data)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * The request body is a map holding accountId and userId, whereas cancelFocus passes the same
     * two values as separate arguments.
     */
    fun accountFocusApp(accountId: Long, userId: String, reviewSuccess: (Boolean, String) -> Unit) {
        val requestData = ArrayMap<String, Any>()
        requestData["accountId"] = accountId
        requestData["userId"] = userId
        apiService.accountFocusApp(requestData).doOnSubscribe { disposable ->
            addDisposable(
                disposable
            )
        }.compose(RxScheduler.sync<String>())
            .subscribe(object : ApiCallBack<String>() {
                protected override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: String) {
                    // Example: {"msg":"success"} yields (true, ""), {"msg":"busy"} yields (false,
                    // "busy"), and a body without msg never invokes the callback.
                    val json = JSONObject(data)
                    if (json.has("msg")) {
                        val msg = json.getString("msg")
                        if (msg == "success") {
                            reviewSuccess.invoke(true, "")
                        } else {
                            reviewSuccess.invoke(false, msg)
                        }
                    }
                }

                // No cleanup is needed when the call ends, whether it succeeds or fails.
                override fun finished(isSuccess: Boolean) {}
            })
    }

    fun cancelFocus(accountId: Long, userId: String, reviewSuccess: (Boolean, String) -> Unit) {
        apiService.cancelFocus(accountId, userId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync<String>())
            .subscribe(object : ApiCallBack<String>() {
                protected override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: String) {
                    val json = JSONObject(data)
                    // Uses the same rule as accountFocusApp: only a msg exactly equal to "success"
                    // reports true.
                    if (json.has("msg")) {
                        val msg = json.getString("msg")
                        if (msg == "success") {
                            reviewSuccess.invoke(true, "")
                        } else {
                            reviewSuccess.invoke(false, msg)
                        }
                    }
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
