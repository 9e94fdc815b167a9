/*
 * Wraps the like, favourite, detail and paged short-video requests for the video detail screen and
 * passes their results back through caller lambdas. The like and favourite calls go through
 * OkHttpNet callbacks. The detail and list calls use Rx streams on apiService, which are
 * registered with the presenter through addDisposable and moved to the right threads with
 * RxScheduler.sync. Both paged methods share one page counter, so a fresh load in either one
 * resets the position of the other.
 */
package com.dalrotia.client.ui.module_video

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.OkHttpNet

import org.json.JSONObject

class OneNewsShootDetailsPresenter : BasePresenter<OneNewsVideoListView>() {

    /**
     * Both paging methods reset this to 0 and then pre-increment it before a fresh load, so the
     * first request always asks for page 1 whatever the starting value.
     */
    var page = 1 // 短视频详情页RecyclerView的分页
    /**
     * The JvmName is needed because the property already produces a JVM method setPage(int), and a
     * plain function with the same signature would clash with it.
     */
    @JvmName("setPageFn") fun setPage(v: Int) { page = v }

    /**
     * 通用点赞
     */
    fun like(
        contId: String?,
        objTypeId: String?,
        likeSuccess: (Boolean) -> Unit
    ) {
        OkHttpNet.getInstance().like(contId,
            objTypeId,
            object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(msg: String) {
                    // An error code shows its message and leaves the like state as it was.
                    val json = try { JSONObject(msg) } catch (e: Exception) { null }
                    if (json != null && json.optInt("code") != 0) {
                        toastMsg(json.optString("msg"))
                        return
                    }
                    // This point is reached for a zero code or for a body that is not JSON, and
                    // the wording of the body then decides the new state. A message containing the
                    // cancel phrase means unliked, and any other message means liked.
                    if (msg.contains("取消点赞成功")) { // 取消点赞成功
                        likeSuccess(false)
                    } else { // 点赞成功
                        likeSuccess(true)
                    }
                }

                override fun onError(ex: Exception) {
                }
            })
    }

    /**
     * 通用点赞 是否点赞
     */
    fun isLike(
        contId: String?,
        objTypeId: String?,
        likeSuccess: (Boolean) -> Unit
    ) {
        // A missing thumbsUp field, a value other than "yes" or an unparseable body all report
        // false. A failed request never calls the lambda.
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    if ("yes" == JSONObject(data).optString("thumbsUp")) {
                        likeSuccess(true)
                    } else {
                        likeSuccess(false)
                    }
                } catch (e : Exception) {
                    likeSuccess(false)
                }
            }

            override fun onError(ex: Exception) {

            }
        })
    }

    /**
     * 通用收藏
     */
    fun collect(
        contId: String?,
        objTypeId: String?,
        success: (String) -> Unit
    ) {
        // The raw response text goes to the caller unchanged, so the caller must work out whether
        // the item is now collected. On failure the lambda is not called.
        OkHttpNet.getInstance().articleCollect(contId, objTypeId,
            object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(msg: String) {
                    success.invoke(msg)
                }

                override fun onError(ex: Exception) {
                }
            })
    }

    /**
     * 通用收藏 是否收藏
     */
    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, object :
            OkHttpNet.OkhttpCallback {
            override fun onSuccess(data: String) {
                try {
                    // This follows the same rule as isLike, but reads the collection field.
                    if ("yes" == JSONObject(data).optString("collection")) {
                        success(true)
                    } else {
                        success(false)
                    }
                } catch (e : Exception) {
                    success(false)
                }
            }

            override fun onError(ex: Exception) {

            }
        })
    }

    /**
     * 加载详情
     * @param id 文章id
     * @param dataObjId id
     * @param data 加载完成
     */
    fun loadNewsDetail(
        id: String?,
        dataObjId: String?,
        data: (ArticleDetailEntity) -> Unit = {  }
    ) {
        // The article id is sent under both contId and id, and a null dataObjId is still put in as
        // a key.
        val params = ArrayMap<String, String?>().apply {
            put("contId", id)
            put("id", id)
            put("dataObjId", dataObjId)
        }
        apiService.getArticleDetail(params).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onSuccess(detail: ArticleDetailEntity) {
                    // The content view is shown before the caller gets the entity.
                    showContent()
                    data(detail)
                }

                override fun onError(exception: ApiException?) {
                    showError(exception)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 加载详情RecyclerView
     * @param channelId 频道id
     * @param type 类型，默认值1
     * @param isLoadMore 分页
     * @param success 加载完成
     */
    fun pageSmallChannel(
        channelId: String?,
        type: Int = 1,
        isLoadMore: Boolean = false,
        success: (ShortVideoEntity) -> Unit
    ) {
        mView?.showLoading()
        // On a fresh load the counter drops to 0 and becomes 1 below. A load-more that starts from
        // page 3 requests page 4, and if it fails the counter goes back to 3.
        if (!isLoadMore) page = 0

        // The page counter advances before the request and steps back if the request fails, so a
        // later load-more asks for that page again.
        apiService.pageSmallChannel(channelId, type, (++page).toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShortVideoEntity>() {
                override fun onSuccess(data: ShortVideoEntity) {
                    success(data)
                }

                override fun onError(ex: ApiException?) {
                    // A failed load-more only shows a toast, so the rows already shown stay on
                    // screen. A failed first load swaps in the error view.
                    page--
                    if (isLoadMore) toast(ex)
                    else showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 视频详情 同类型推荐视频
     * @param channelId 频道id
     * @param success 加载完成
     */
    fun listForNewsByChannelId(
        channelId: String?,
        isLoadMore: Boolean = false,
        success: (ArrayList<BaseWidgetData>) -> Unit
    ) {
        mView?.showLoading()
        if (!isLoadMore) page = 0

        // This uses the same page counter as pageSmallChannel, so calling one method moves the
        // page that the other asks for next.
        apiService.listForNewsByChannelId(channelId, (++page).toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // A null list skips the callback, and the total count is not used.
                    data?.let { success(it) }
                }

                override fun onError(exception: ApiException?) {
                    // Unlike pageSmallChannel, this shows the error view even during a load-more.
                    page--
                    showError(exception)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
