/*
 * Loads the board list and one board's accounts, and sends follow and unfollow requests, reporting
 * each result to a CategoryListView. Every request registers its disposable with addDisposable,
 * runs through RxScheduler.sync(), and shows a failure with toast(e). The page counters start at
 * 1, go back to 1 on refresh and rise by one after each successful load.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class CategoryListPresenter : BasePresenter<CategoryListView>(){
    /**
     * Page counter of the board list. It is incremented but is not sent with getHuainhClasslist.
     */
    var pageNum: Int  = 1
    var pageUserNum = 1

    fun getHuainhAccoutAllClass(isRefresh: Boolean){
        if( isRefresh )
            pageNum = 1

        apiService.getHuainhClasslist()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<ArrayList<HuainahClassBean>>(){
                override fun onSuccess(data: ArrayList<HuainahClassBean>) {
                    mView?.getListSuccess(data)
                    pageNum ++
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }


    /**
     * The board id is passed back with the result, so the view can tell which board a reply
     * belongs to when several requests overlap.
     */
    fun getHuainhAccoutAllUser(isRefresh: Boolean, aclass:Int){
        if( isRefresh )
            pageUserNum = 1

        // Only the board id and page are given. The other query arguments are null.
        apiService.getHuainhAccoutAllFollow(null,null, aclass , null , null, null, pageUserNum )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<ArrayList<FollowBean>>(){
                override fun onSuccess(data: ArrayList<FollowBean>) {
                    mView?.getUserListSuccess(data,aclass)
                    // After page 1 loads, the counter is 2, so a following call with isRefresh
                    // false requests page 2.
                    pageUserNum ++
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 关注
     */
    fun setHuainhAccoutFollowUser(aid: Int,position: Int){
        // The body is a JSON object holding "aid" (the account) and "uid" (the logged-in user),
        // sent as application/json. If put throws, the stack trace is printed and the body is sent
        // with only the fields already set.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("aid", aid)
            jsonObject.put("uid", LoginUtils.getUserId())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = jsonObject.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

        apiService.setHuainhAccoutFollowUser(body)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<Any>(){
                override fun onSuccess(data: Any) {
                    // The response data is ignored. Only the row position is passed back, so the
                    // view can update that row.
                    mView?.updateList(position)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 取消关注
     */
    fun setHuainhAccoutCancelFollowUser(aid: Int,position: Int){
        // Builds the same aid/uid body as the follow request but sends it to the unfollow
        // endpoint.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("aid", aid)
            jsonObject.put("uid", LoginUtils.getUserId())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = jsonObject.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

        apiService.setHuainhAccoutCancelFollowUser(body)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<Any>(){
                override fun onSuccess(data: Any) {
                    // A failed unfollow only shows a toast, so the row and its stored pending flag
                    // stay unchanged.
                    mView?.updateList(position)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }


}
