/*
 * Issues the three network calls behind the user home page. The header fetch hands its result to
 * the view, while follow and unfollow report back through a caller-supplied callback instead of
 * the view. Each subscription is registered with addDisposable as soon as it subscribes, and
 * failures go to showError.
 */
package com.dalrotia.client.ui.module_wy_number

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import org.json.JSONObject

class WyNumberHomePagePresenter : BasePresenter<WyNumberHomePageView>() {

    fun getHomePageInfo(userId:String){
        apiService.getDalrotiaHeader(userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object: ApiCallBack<DalrotiaHeaderEntity>(){
                override fun onSuccess(result: DalrotiaHeaderEntity) {
                    // The view receives the entity itself, whose focus flag the activity later
                    // changes.
                    mView?.getCircleUserMainVo(result)
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })
    }

    /**
     * Sends accountId and userId as a map; the callback gets true with an empty message only when
     * the reply's "msg" is "success", otherwise false with that message.
     */
    fun accountFocusApp(accountId:Long,userId:String,reviewSuccess: (Boolean, String) -> Unit){
        val params = ArrayMap<String,Any>()
        params["accountId"] = accountId
        params["userId"] = userId
        apiService.accountFocusApp(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun onSuccess(response: String) {
                    // A body that is not a JSON object makes this constructor throw. Without a
                    // "msg" key the callback is never called, so the caller sees no result.
                    val js = JSONObject(response)
                    if(js.has("msg")){
                        val msg = js.getString("msg")
                        if(msg == "success"){
                            reviewSuccess(true,"")
                        } else {
                            reviewSuccess(false,msg)
                        }
                    }
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * Same reply handling as accountFocusApp, but the ids go to the API as two separate arguments.
     */
    fun cancelFocus(accountId:Long,userId:String,reviewSuccess: (Boolean, String) -> Unit){
        apiService.cancelFocus(accountId,userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun onSuccess(response: String) {
                    val js = JSONObject(response)
                    if(js.has("msg")){
                        val msg = js.getString("msg")
                        if(msg == "success"){
                            reviewSuccess(true,"")
                        } else {
                            reviewSuccess(false,msg)
                        }
                    }
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
