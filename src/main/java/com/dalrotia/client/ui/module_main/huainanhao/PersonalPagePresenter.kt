/*
 * Presenter for one account's personal page. It loads the follow state, the header details and a
 * paged list of entries, and it sends follow and unfollow requests. Each call builds a request,
 * registers its subscription through addDisposable, applies RxScheduler.sync(), and passes the
 * result to the matching PersonalPagelView callback. Every failure is shown with toast(e) and
 * nothing else. The only state kept between calls is pageNum, which the list loader reads and
 * advances.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.IsFocus
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class PersonalPagePresenter : BasePresenter<PersonalPagelView>() {

    /**
     * Next page for the list request. It starts at 1, is reset to 1 on refresh, and goes up by one
     * only after a page loads successfully, so a failed request asks for the same page again next
     * time.
     */
    var pageNum = 1

    /**
     *  是否已关注
     */
    fun isFocusByHnh(id: String) {
        // The account id is sent under the key "aid" in a one-entry map that toMyRequestBody turns
        // into the request body.
        val requestBody = toMyRequestBody(mapOf("aid" to id))
        apiService.isFocusByHnh(requestBody)
                .doOnSubscribe {
                    // The Disposable is handed to the presenter as soon as the subscription
                    // starts, before any response arrives, so the base class holds it while the
                    // request is still running.
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<IsFocus>() {
                    override fun onError(e: ApiException) {
                        toast(e)
                    }

                    override fun onSuccess(data: IsFocus) {
                        mView?.updateFocus(data)
                    }

                    // No completion work is needed here; the success and error callbacks already
                    // cover both outcomes.
                    override fun finished(isSuccess: Boolean) {}
                })
    }

    /**
     *  淮南号账号详情
     */
    fun getHuainhInfoByUid(id: String?) {
        // This overload loads the header details for one account; the two-argument overload with
        // the same name loads the paged list instead.
        apiService.getHuainhInfoByUid(id)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<HuaiNanhInfoHeadBean>() {
                    override fun onError(e: ApiException) {
                        toast(e)
                    }
                    override fun onSuccess(data: HuaiNanhInfoHeadBean) {
                        mView?.updateHeadInfo(data)
                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }

    /**
     *  淮南号列表
     */
    fun getHuainhInfoByUid(isRefresh: Boolean, aid: String?) {
        // A refresh restarts paging. For example, after pages 1 and 2 have loaded, pageNum is 3;
        // calling with isRefresh = true sends page 1 again.
        if (isRefresh) pageNum = 1
        apiService.getHuainhInfoListByUid(aid, pageNum = pageNum)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<HuaiNanhInfoBean>>() {
                    override fun onError(e: ApiException) {
                        toast(e)
                    }

                    override fun onSuccess(data: ArrayList<HuaiNanhInfoBean>) {
                        mView?.getListSuccess(data)
                        // The view receives the page before pageNum is advanced, so during
                        // getListSuccess the counter still holds the number of the page just
                        // delivered.
                        pageNum++

                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }

    /**
     *  设置淮南号帐号关注用户
     */
    fun setHuainhAccoutFollowUser(aid: Int) {
        // The body is JSON built by hand with the numeric aid and the logged-in user's id from
        // LoginUtils.getUserId().
        val root = JSONObject()
        try {
            root.put("aid", aid)
            root.put("uid", LoginUtils.getUserId())
        } catch (e: JSONException) {
            // A JSONException is only printed; the request still goes out with whichever keys were
            // added before the failure.
            e.printStackTrace()
        }

        val requestBody = root.toString().toRequestBody("application/json".toMediaTypeOrNull())
        apiService.setHuainhAccoutFollowUser(requestBody)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun onError(e: ApiException) {
                        toast(e)
                    }

                    override fun onSuccess(data: Any) {
                        // No data is passed to updataFollowBtn, so the view must already know
                        // which way the button changed.
                        mView?.updataFollowBtn()
                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }

    /**
     *  设置淮南号帐号取消关注
     */
    fun setHuainhAccoutCancelFollowUser(aid: Int) {
        val root = JSONObject()
        try {
            root.put("aid", aid)
            root.put("uid", LoginUtils.getUserId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val requestBody = root.toString().toRequestBody("application/json".toMediaTypeOrNull())
        apiService.setHuainhAccoutCancelFollowUser(requestBody)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun onError(e: ApiException) {
                        toast(e)
                    }

                    override fun onSuccess(data: Any) {
                        // Unfollowing reports success through the same updataFollowBtn callback as
                        // following, with no argument that tells the two apart.
                        mView?.updataFollowBtn()
                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }


}
