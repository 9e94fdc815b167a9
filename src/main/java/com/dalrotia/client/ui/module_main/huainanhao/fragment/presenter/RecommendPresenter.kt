/*
 * Backs a RecommendView with a paged recommendation list and follow/unfollow actions, each sent
 * through apiService with RxScheduler.sync() and handed to addDisposable as it subscribes. Only a
 * successful list response advances pageNum, so refresh and load-more share that one counter. Both
 * follow calls post aid and the current LoginUtils.userId as JSON and, on success, ask the view to
 * redraw just one row; errors are toasted and change no state.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_main.huainanhao.fragment.RecommendView
import com.dalrotia.client.util.LoginUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class RecommendPresenter : BasePresenter<RecommendView>() {

    /**
     * Next page to request; it changes only on refresh and on success, so a failed load leaves it
     * as is and the next call asks for the same page again.
     */
    var pageNum: Int = 1

    fun getHuainhAccoutRecommend(isRefresh: Boolean) {
        // Example: after two successful loads pageNum is 3; calling with true requests page 1 and,
        // if that succeeds, leaves pageNum at 2.
        if (isRefresh) pageNum = 1
        apiService.getHuainhAccoutRecommendNew(pageNum = this.pageNum).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<AccoutBanner>>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun onSuccess(data: ArrayList<AccoutBanner>) {
                mView?.getListSuccess(data)
                // Advanced only after the view has taken the data, so each page is delivered once
                // before the counter moves on.
                pageNum += 1
            }

            override fun finished(isSuccess: Boolean) {
            }
        })
    }

    /**
     * position is not sent; it only tells updateList which row to refresh once the server accepts
     * the follow.
     */
    fun setHuainhAccoutFollowUser(aid: Int, position: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("aid", aid)
            jsonObject.put("uid", LoginUtils.userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val json = jsonObject.toString()
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        apiService.setHuainhAccoutFollowUser(body).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun onSuccess(data: Any) {
                mView?.updateList(position)
            }

            override fun finished(isSuccess: Boolean) {
            }
        })
    }

    /**
     * Same body and flow as the follow call; only the endpoint differs.
     */
    fun setHuainhAccoutCancelFollowUser(aid: Int, position: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("aid", aid)
            jsonObject.put("uid", LoginUtils.userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val json = jsonObject.toString()
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        apiService.setHuainhAccoutCancelFollowUser(body).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun onSuccess(data: Any) {
                mView?.updateList(position)
            }

            override fun finished(isSuccess: Boolean) {
            }
        })
    }


}
