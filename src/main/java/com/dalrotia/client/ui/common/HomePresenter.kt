/*
 * Loads home-screen data from apiService and delivers it to a HomeView or to lambdas supplied by
 * the caller. Every request uses the same chain: the subscription goes to addDisposable,
 * RxScheduler.sync() is applied, and an ApiCallBack subclass routes the result to onSuccess or
 * onError, with finished left empty. getNavIconConfig does the most work. It parses each nav
 * icon's extension JSON, stores top channels through AppInfoUtils, and for a logged-in user starts
 * appPlateList requests before it notifies the view. The other methods either change the view's
 * loading state or only invoke their callback on success.
 */
package com.dalrotia.client.ui.common

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.ChannelListEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.TopChannelEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils

import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * mView is used only through ?., so every view call does nothing while no view is attached.
 */
class HomePresenter : BasePresenter<HomeView>(){
    /**
     * 首页底部导航配置
     */
    fun getNavIconConfig(){
        // Only the callback clears the loading state, through showContent on success or showError
        // on failure.
        mView?.showLoading()
        apiService.getHomeNavIconConfig()
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<HomeNavIconEntity>>() {
                override fun finished(isSuccess: Boolean) {

                }

                // A failed fetch shows a toast and the error state, and the view never receives
                // getNavIconConfigSuccess.
                override fun onError(ex: ApiException) {
                   toast(ex)
                    showError(ex)
                }

                override fun onSuccess(data: ArrayList<HomeNavIconEntity>) {
                    showContent()

                    // Makes sure the view is notified exactly once per response, either inside the
                    // subscription loop or by the fallback at the end.
                    var isNotified = false
                    data.forEach { navIcon->
                        if (!navIcon.extension.isNullOrEmpty()){
                            // JSONObject throws JSONException when extension is not JSON object
                            // text, which ends onSuccess early and skips the view notification.
                            val json = JSONObject(navIcon.extension)
                            if (json.has("isJump")){
                                // A missing key leaves the entity's existing isJump or
                                // isDoublePage value unchanged.
                                navIcon.isJump = json.getInt("isJump")
                            }
                            if (json.has("isDoublePage")){
                                navIcon.isDoublePage = json.getInt("isDoublePage")
                            }

                            // Only double-page icons carry channels. For example,
                            // {"isDoublePage":1,"channelList":[{"channelId":"7"}]} produces one
                            // TopChannelEntity with channelId "7", and its other fields keep their
                            // defaults.
                            if (navIcon.isDoublePage == 1){
                                if (json.has("channelList")){
                                    val array = json.getJSONArray("channelList")
                                    val list = ArrayList<TopChannelEntity>()
                                    for (i in 0 until array.length()) {
                                        val obj = array.getJSONObject(i)
                                        val channel = TopChannelEntity()
                                        // Each field is copied only when its key is present, so
                                        // partial channel objects are accepted.
                                        if (obj.has("newName")){
                                            channel.newName = obj.getString("newName")
                                        }
                                        if (obj.has("plateType")){
                                            channel.plateType = obj.getString("plateType")
                                        }
                                        if (obj.has("plateId")){
                                            channel.plateId = obj.getString("plateId")
                                        }
                                        if (obj.has("plateName")){
                                            channel.plateName = obj.getString("plateName")
                                        }
                                        if (obj.has("channelId")){
                                            channel.channelId = obj.getString("channelId")
                                        }
                                        if (obj.has("channelName")){
                                            channel.channelName = obj.getString("channelName")
                                        }
                                        if (obj.has("channelType")){
                                            channel.channelType = obj.getString("channelType")
                                        }
                                        if (obj.has("columnId")){
                                            channel.columnId = obj.getString("columnId")
                                        }
                                        if (obj.has("columnName")){
                                            channel.columnName = obj.getString("columnName")
                                        }
                                        if (obj.has("columnType")){
                                            channel.columnType = obj.getString("columnType")
                                        }
                                        if (obj.has("existS8")){
                                            channel.existS8 = obj.getString("existS8")
                                        }
                                        list.add(channel)
                                    }
                                    // An empty channelList is not stored. If two double-page icons
                                    // both have entries, setTopChannelList is called twice and the
                                    // second icon's list is passed last.
                                    if (list.size > 0){
                                        AppInfoUtils.setTopChannelList(list)
                                    }
                                }
                            }
                        }
                    }

                    //处理订阅入口数据
                    if (LoginUtils.isLogin()){
                        // For a logged-in user, each icon with isEdit equal to 1 starts its own
                        // appPlateList request. The returned content, or an empty string when it
                        // is null, is saved under that icon's plateId.
                        data.forEach { navIcon->
                            if (navIcon.isEdit == 1){
                                appPlateList(navIcon.plateId){channel->
                                    LoginUtils.saveManageChannelData(navIcon.plateId,channel.content?:"")
                                }
                                // The view is notified at the first editable icon, before any
                                // appPlateList response arrives. For example, with icons A, B
                                // (isEdit 1) and C (isEdit 1), two requests start and one
                                // notification is sent, at B.
                                if (!isNotified){
                                    isNotified = true
                                    // Only icons with isEnable reach the view, but the loops above
                                    // work on the unfiltered list.
                                    mView?.getNavIconConfigSuccess(data.filter { it.isEnable })
                                }
                            }
                        }
                    }

                    // Covers users who are logged out and logged-in users who have no editable
                    // icon.
                    if (!isNotified){
                        mView?.getNavIconConfigSuccess(data.filter { it.isEnable })
                    }
                }
            })
    }

    /**
     * 读取广告
     */
    fun getAdList(){
        val token = LoginUtils.getToken()
        val params = hashMapOf<String,String>()
        params["appId"] = "239"
        // A null token is sent as an empty string, not left out.
        params["token"] = token ?: ""
        apiService.advEject(params)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AdvEjectResp>() {
                // Errors are ignored here, so neither the loading state nor the error state
                // changes.
                override fun onError(ex: ApiException?) {
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(data: AdvEjectResp) {
                    // The popup is shown only when the response has a non-empty
                    // cmsBossAdvEjectUrl.
                    if (!data.cmsBossAdvEjectUrl.isNullOrEmpty()){
                        mView?.showAdPopu(data)
                    }
                }
            })
    }

    /**
     * 更新设备关联Id
     */
    fun updateRelId(deviceId:String){
        // The loading state is cleared whether the request succeeds or fails.
        mView?.showLoading()
        apiService.updateRelId(deviceId)
            .doOnSubscribe{d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>(){
                override fun onSuccess(data: String) {
                    showContent()
                }

                // Unlike most requests here, a failure does not switch the screen to the error
                // state.
                override fun onError(ex: ApiException?) {
                    showContent()
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 板块栏目列表
     */
    fun appPlateList(plateId:Int?, success:(ChannelListEntity)-> Unit){
        // This method does not show loading. On failure it shows the error state and never calls
        // success, so getNavIconConfig saves nothing for that plateId.
        apiService.appPlateList(plateId)
            .doOnSubscribe{d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ChannelListEntity>(){
                override fun onSuccess(data: ChannelListEntity) {
                    showContent()
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 保存板块栏目排序
     */
    fun addPlateSort(plateId:Int?,content:String?, success:(String)-> Unit){
        // ArrayMap accepts null values, so a null plateId or content is still stored under its
        // key.
        val params = ArrayMap<String,Any?>()
        params["plateId"] = plateId
        params["content"] = content
        apiService.addPlateSort(params)
            .doOnSubscribe{d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>(){
                override fun onSuccess(data: String) {
                    showContent()
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                    // success is also called on failure, with an empty string. From the callback
                    // alone, a caller cannot tell a failure from an empty reply.
                    success("")
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 登录商城
     */
    fun loginMall(success:(LoginMallEntity)-> Unit){
        apiService.loginMall()
            .doOnSubscribe{d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LoginMallEntity>(){
                override fun onSuccess(data: LoginMallEntity) {
                    success(data)
                }

                // Failures are dropped without notice, so success runs only with a parsed
                // LoginMallEntity.
                override fun onError(ex: ApiException) {

                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 获取个人用户信息
     */
    fun findAppUserBaseInfo(){
        apiService.findAppUserBaseInfo()
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MineUserInfo>() {
                // The fetched info is not used, so this call matters only for its error path.
                override fun onSuccess(data: MineUserInfo) {

                }

                override fun onError(ex: ApiException?) {
                    // Only code "500", compared as a string, clears the stored user info and posts
                    // a LogoutEvent on the default EventBus. Any other code, or a null ex, has no
                    // effect.
                    if (ex?.code == "500"){
                        LoginUtils.clearUserInfo()
                        EventBus.getDefault().post(LogoutEvent())
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 点赞
     */
    fun audioLike(id:String,success:()-> Unit){
        val map=  hashMapOf<String,String>()
        map["contId"] = id
        // Sends the same appId as getAdList. success takes no argument, and errors are ignored.
        map["objTypeId"] = "4"
        map["appId"] = "239"
        apiService.articleLike(map)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(data: ApiException?) {

                }

                override fun onSuccess(data: Any) {
                    success()
                }

            })
    }

    /**
     * 获取版本信息
     */
    fun checkAppVersion(checkSuccess: (AppVersion) -> Unit) {
        // The compose type argument is given explicitly as AppVersion. Errors only show a toast
        // and never call checkSuccess.
        apiService.checkAppVersion()
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose<AppVersion>(
                RxScheduler.sync()
            )
            .subscribe(object : ApiCallBack<AppVersion>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: AppVersion) {
                    checkSuccess(data)
                }
            })
    }

}
