/*
 * Sends the profile and follow requests for the circle-user screen and reports the results to its
 * view. Each request registers its subscription through addDisposable, is composed with
 * RxScheduler.sync() and is handled by an ApiCallBack. On success, the profile entity goes to
 * getCircleUserMainVo. The follow and unfollow calls post the same parameter map, differing only
 * in action. Each calls its matching view method only when the response text contains "success".
 * Errors are toasted and never reach the view.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class OneNewsInteractionCircleUserPresenter : BasePresenter<OneNewsInteractionCircleUserView>() {

    fun getHomePageInfo(userId: String) {
        apiService!!.getHomePageInfo(userId)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<HomePageEntity>() {
                    override fun onSuccess(entity: HomePageEntity) {
                        mView?.getCircleUserMainVo(entity)
                    }

                    // Network and API errors are shown as a toast; the header stays empty if
                    // the profile fails to load.
                    override fun onError(e: ApiException) {
                        e.message?.let { ToastUtils.showShort(it) }
                    }

                    // Nothing happens on completion; the view is updated only in onSuccess.
                    override fun finished(isDataEmpty: Boolean) {
                    }
                })
    }


    /**
     * Action 1 here and 2 in circleUnFollow; that value is all that separates the two requests.
     */
    fun circleAddFollow(followId: String) {
        val params = HashMap<String, Any>()
        params["appId"] = "239"
        params["followUserId"] = followId
        params["action"] = 1
        apiService!!.appUserFollow(params)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onSuccess(result: String) {
                        // Success is a substring test on the raw body, not a parsed status field.
                        // Any other body is parsed as a JSON object and its msg field is toasted.
                        // A body that is not JSON, or has no msg, makes org.json throw
                        // JSONException instead.
                        if (result.contains("success")) {
                            mView?.circleAddFollow()
                        } else {
                            val jsonObject = JSONObject(result)
                            ToastUtils.showShort(jsonObject.getString("msg"))
                        }
                    }

                    // A failed follow is toasted; the activity's follow flag and button text
                    // change only on success.
                    override fun onError(e: ApiException) {
                        e.message?.let { ToastUtils.showShort(it) }
                    }

                    override fun finished(isDataEmpty: Boolean) {

                    }
                })
    }

    fun circleUnFollow(followId: String) {
        val params = HashMap<String, Any>()
        params["appId"] = "239"
        params["followUserId"] = followId
        params["action"] = 2
        apiService!!.appUserFollow(params)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onSuccess(result: String) {
                        if (result.contains("success")) {
                            mView?.circleUnFollow()
                        } else {
                            val jsonObject = JSONObject(result)
                            ToastUtils.showShort(jsonObject.getString("msg"))
                        }
                    }

                    // As with the follow case, a failed unfollow leaves the flag and the button
                    // text as they were.
                    override fun onError(e: ApiException) {
                        e.message?.let { ToastUtils.showShort(it) }
                    }

                    override fun finished(isDataEmpty: Boolean) {

                    }
                })
    }

}
