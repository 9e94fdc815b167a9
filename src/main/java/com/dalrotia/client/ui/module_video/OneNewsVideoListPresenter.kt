/*
 * Presenter for a video news list that runs network calls and hands results back to the caller
 * through lambda callbacks. Like and collect actions and their status checks go through the
 * OkHttpNet singleton, which replies with raw strings that are parsed here. Article detail, paged
 * content and visit records go through the Rx API service; each subscription is registered with
 * addDisposable and runs through RxScheduler.sync(). The only shared state is the page counter,
 * which is used only by pageContentByCondition.
 */
package com.dalrotia.client.ui.module_video

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.OkHttpNet
import java.text.SimpleDateFormat
import org.json.JSONObject

class OneNewsVideoListPresenter : BasePresenter<OneNewsVideoListView>() {
    /**
     * Last page number requested; a fresh load resets it so the next request asks for page 1.
     */
    private var  page=1

    fun like(contId: String?,objTypeId:String?,likeSuccess:(Boolean)->Unit){
        OkHttpNet.getInstance().like(contId,objTypeId,object :OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                // An error code shows its message and leaves the like state as it was.
                val json = try { JSONObject(msg) } catch (e: Exception) { null }
                if (json != null && json.optInt("code") != 0) {
                    toastMsg(json.optString("msg"))
                    return
                }
                // A success reply containing this phrase means the like was removed, so the
                // callback gets false; any other non-error reply reports true.
                if(msg.contains("取消点赞成功")){
                    likeSuccess.invoke(false)
                }else{
                    likeSuccess.invoke(true)
                }
            }
            // Network failures do nothing here, so likeSuccess is not invoked in that case.
            override fun onError(ex: Exception) {

            }
        })
    }

    fun isLike(contId: String?,objTypeId:String?,likeSuccess:(Boolean)->Unit){
        OkHttpNet.getInstance().isLike(contId,objTypeId,object :OkHttpNet.OkhttpCallback{
            override fun onSuccess(data: String) {
                try {
                    val json=JSONObject(data)
                    // Only the exact string "yes" counts as liked; a missing field or any other
                    // value reports false.
                    if("yes"==json.optString("thumbsUp")){
                        likeSuccess.invoke(true)
                    }else{
                        likeSuccess.invoke(false)
                    }
                }catch (e:Exception){
                    likeSuccess.invoke(false)
                }
            }
            override fun onError(ex: Exception) {

            }
        })
    }


    fun collect(contId: String?,objTypeId:String?,success:(String)->Unit){
        OkHttpNet.getInstance().articleCollect(contId,objTypeId,object :OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                // The raw reply is passed through unparsed, so the caller must interpret it.
                success.invoke(msg)
            }
            override fun onError(ex: Exception) {

            }
        })
    }

    fun isCollect(contId: String?,objTypeId:String?,success:(Boolean)->Unit){
        OkHttpNet.getInstance().articleIsCollect(contId,objTypeId,object :OkHttpNet.OkhttpCallback{
            override fun onSuccess(data: String) {
                try {
                    val json=JSONObject(data)
                    // Same rule as isLike: only "yes" in the collection field counts as collected,
                    // and a parse failure reports false.
                    if("yes"==json.optString("collection")){
                        success.invoke(true)
                    }else{
                        success.invoke(false)
                    }
                }catch (e:Exception){
                    success.invoke(false)
                }
            }
            override fun onError(ex: Exception) {

            }
        })
    }

    fun loadNewsDetail(id:String?,dataObjId:String?,data: (ArticleDetailEntity)->Unit={}){
        val mapKey = ArrayMap<String, Any?>()
        mapKey["contId"] = id
        // The same id is sent under both contId and id.
        mapKey["id"] = id
        mapKey["dataObjId"] = dataObjId
        getApiService().getArticleDetail(mapKey)
            .doOnSubscribe { v -> addDisposable(v) }.compose(RxScheduler.sync()).subscribe(object :
                ApiCallBack<ArticleDetailEntity>() {
                override fun onError(p0: ApiException) {

                    showError(p0)
                }

                override fun onSuccess(p0: ArticleDetailEntity) {

                    // The content view is shown before the caller receives the entity.
                    showContent()
                    data.invoke(p0)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * An empty keywords string is sent as is; isLoadMore selects between restarting and appending.
     */
    fun pageContentByCondition(keywords : String = "", id:String?, isLoadMore:Boolean=false,success: (ArrayList<BaseWidgetData>)->Unit){
        mView?.showLoading()
        if(!isLoadMore){
            page=0
        }
        // The pre-increment means a fresh load sends page 1, and a load-more sends the next page:
        // with page at 3 it sends 4.
        getApiService().pageContentByCondition(keywords,++page,id)
            .doOnSubscribe { v -> addDisposable(v) }.compose(RxScheduler.sync()).subscribe(object :
                ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(p0: ApiException) {
                    // Rolls the counter back so a retry asks for the same page again: a failed
                    // request for page 4 leaves it at 3.
                    page--
                    showError(p0)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {

                    // A null list is ignored, so success is not called in that case.
                    data?.let { success.invoke(it) }
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun addInterviewRecord(contId:Int,dataObjId: Int,enterTime:Long,source:Int) {
        var enterTimeStr = ""
        var leaveTimeStr = ""
        var stayTime: Long = 0
        // Formats use the device's default time zone and locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        enterTimeStr = simpleDateFormat.format(enterTime)
        val leaveTime = System.currentTimeMillis()
        leaveTimeStr = simpleDateFormat.format(leaveTime)
        // Stay time is in milliseconds: entering 2500 ms before now gives 2500, which is sent.
        stayTime = leaveTime - enterTime
        // only record visits that lasted at least one second
        if (stayTime >= 1000) {
            getApiService().addInterviewRecord(ArrayMap<String,Any>().apply {
                put("enterTime",enterTimeStr)
                put("leaveTime",leaveTimeStr)
                put("stayTime",stayTime)
                put("source",source)
                put("dataObjId",dataObjId)
                put("dataId",contId)
            }).doOnSubscribe { v -> addDisposable(v) }.compose(RxScheduler.sync()).subscribe(object :
                ApiCallBack<String>() {
                override fun onError(p0: ApiException) {
                    showError(p0)
                }

                // The server reply is ignored; only errors reach the view.
                override fun onSuccess(data: String) {
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
        }
    }



}
