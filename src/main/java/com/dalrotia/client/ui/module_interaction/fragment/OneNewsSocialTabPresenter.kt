/*
 * Loads pages of circle posts or report items for one tab, and sends the follow, unfollow and like
 * actions that its view triggers. parseIntent reads the tab type and filters from the fragment's
 * arguments. It must run before onRefresh or onLoadMore, because they replay those stored filters.
 * Each request registers its subscription with addDisposable, goes through RxScheduler.sync, and
 * hands its result to the matching OneNewsSocialTabView method. The pageNum field is shared by
 * both list requests: refresh sets it to 1, load-more raises it before asking, and a failed later
 * page lowers it again.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.os.Bundle
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.ui.InteractionType
import com.dalrotia.client.util.AppInfoUtils

class OneNewsSocialTabPresenter : BasePresenter<OneNewsSocialTabView>() {
    /**
     * Chooses which list onRefresh and onLoadMore fetch; for types other than Circle and REPORT
     * they send no request.
     */
    var type: InteractionType = InteractionType.Circle
    /**
     * Last page number requested, counted from 1.
     */
    var pageNum = 1

    //模块参数
    private var orderBy: Int = 2
    private var searchValue: String = ""
    private var userId: Long? = null
    private var topicId: String? = null
    private var circleId: String? = null
    private var contentId: String? = null
    private var themeId: Int? = null

    /**
     * Falls back to Circle when the bundle is null or holds no TYPE. Bundle.getInt returns 0 for a
     * missing key, so the ?: 1 fallback for ORDERBY only applies when the whole bundle is null,
     * and a missing THEME gives themeId 0, not null. Fields that belong to the other type are not
     * reset here.
     */
    fun parseIntent(parameter: Bundle?) {
        type = parameter?.getSerializable("TYPE") as InteractionType? ?: InteractionType.Circle
        when (type) {
            InteractionType.Circle -> {
                orderBy = parameter?.getInt("ORDERBY") ?: 1
                searchValue = parameter?.getString("SEARCHVALUE") ?: ""
                // A missing USERID yields -1 rather than null, and getCircle drops -1 from the
                // request; a null bundle leaves userId null.
                userId = parameter?.getLong("USERID", -1)
                topicId = parameter?.getString("TOPIC")
                circleId = parameter?.getString("CIRCLE")
                contentId = parameter?.getString("CONTENT")
            }
            InteractionType.REPORT -> {
                orderBy = parameter?.getInt("ORDERBY") ?: 1
                themeId = parameter?.getInt("THEME")
            }
            else -> {}
        }
    }

    fun onLoadMore() {
        when (type) {
            InteractionType.Circle -> {
                // The page is bumped before the call returns; a failed request steps it back so
                // the next load-more asks for that page again.
                getCircle(orderBy, searchValue, userId, topicId, circleId, contentId, ++pageNum)
            }
            InteractionType.REPORT -> {
                // Example: after a refresh and one load-more, pageNum is 2, so this call raises it
                // to 3 and asks for page 3.
                getReportList(orderBy, themeId, ++pageNum)
            }
            else -> {}
        }
    }

    fun onRefresh() {
        // Reset before the request so the next load-more asks for page 2; the calls below rely on
        // the default pageNum of 1.
        pageNum = 1
        when (type) {
            InteractionType.Circle -> {
                getCircle(orderBy, searchValue, userId, topicId, circleId, contentId)
            }
            InteractionType.REPORT -> {
                getReportList(orderBy, themeId)
            }
            else -> {}
        }
    }

    //圈子列表
    fun getCircle(
        orderBy: Int = 2,
        searchValue: String = "",
        appUserId: Long? = null,
        topicId: String? = null,
        circleId: String? = null,
        contentId: String? = null,
        pageNum: Int = 1
    ) {
        //用户id为-1时表示不按用户筛选
        apiService.getCircle(
            orderBy,
            searchValue,
            if (appUserId == -1L) null else appUserId,
            topicId,
            circleId,
            contentId,
            pageNum = pageNum
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiPageCallBack<ArrayList<TopicEntity>>() {
                // Finished is empty; a failed page steps pageNum back and stops the view's
                // loading indicators, leaving load-more open to ask for that page again.
                override fun finished(isSuccess: Boolean) {
                }

                // The total is ignored; the view only gets the list, and a null body is turned
                // into an empty list so the view never receives null.
                override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                    mView?.getCircle(data ?: arrayListOf())
                }

                override fun onError(ex: ApiException) {
                    // Here pageNum is the page this request asked for, not the field. Only a
                    // failed page above 1 lowers the field, so a failed refresh leaves it at 1.
                    // Example: load-more moves the field from 2 to 3 and asks for page 3; on
                    // failure the field goes back to 2.
                    if (pageNum > 1) this@OneNewsSocialTabPresenter.pageNum--
                    mView?.showContent(true)
                }
            })
    }

    //关注
    fun circleAddFollow(
        followType: Int,
        followId: String,
        callback: ((data: CircleEntity) -> Unit)
    ) {
        // On success the caller's callback runs before the view is told; on failure neither one
        // runs.
        val paramsEntity = CircleEntity(followId = followId, followType = followType)
        apiService.circleAddFollow(paramsEntity)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: CircleEntity) {
                    callback.invoke(data)
                    mView?.circleAddFollow(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    //取消关注
    fun circleUnFollow(followId: String) {
        // The followed id is sent in the entity's id field, not in followId.
        val paramsEntity = CircleEntity(id = followId)
        apiService.circleUnFollow(paramsEntity)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: Any) {
                    mView?.circleUnFollow(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    //点赞/取消点赞
    fun circleChangeLike(contentId: String, isDel: Int) {
        // isDel is passed through unchanged, so this one call both likes and unlikes, depending on
        // the flag.
        val paramsEntity = CircleEntity(contentId = contentId, isDel = isDel)
        apiService.circleChangeLike(paramsEntity)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: Any) {
                    mView?.circleChangeLike(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    /**
     * Its default orderBy is 0, while getCircle defaults to 2; onRefresh and onLoadMore always
     * pass the values stored by parseIntent.
     */
    fun getReportList(
        orderBy: Int = 0,
        themeId: Int? = null,
        pageNum: Int = 1
    ) {
        apiService.getReportList(
            TopicParamEntity(orderby = orderBy, themeId = themeId)
                .apply {
                    this.pageNum = pageNum
                    // The page size is read from AppInfoUtils on every call and sent together with
                    // the page number.
                    this.pageSize = AppInfoUtils.getAppPageSize()
                }
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiPageCallBack<ArrayList<ReportEntity>>() {
                override fun finished(isSuccess: Boolean) {
                }

                // As with circles, the total is ignored and a null list reaches the view as an
                // empty one.
                override fun onSuccess(total: Int, data: ArrayList<ReportEntity>?) {
                    mView?.getReportList(data ?: arrayListOf())
                }

                override fun onError(ex: ApiException) {
                    // The same step-back as in the circle list, keyed on the page this request
                    // asked for.
                    if (pageNum > 1) this@OneNewsSocialTabPresenter.pageNum--
                    mView?.showContent(true)
                }
            })
    }

    //连载关注
    fun reportAddFollow(
        followUserId: String
    ) {
        // Each of the four report actions sends one TopicParamEntity field and forwards the
        // untyped response to the view. Their onError bodies are empty, so a failure leads to no
        // view call.
        apiService.reportAddFollow(TopicParamEntity(followUserId = followUserId))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: Any) {
                    mView?.reportAddFollow(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    //取消关注
    fun reportUnFollow(
        followUserId: String
    ) {
        apiService.reportUnFollow(TopicParamEntity(followUserId = followUserId))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: Any) {
                    mView?.reportUnFollow(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    //连载点赞
    fun reportAddLike(
        reportId: String
    ) {
        apiService.reportAddLike(TopicParamEntity(reportId = reportId))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: Any) {
                    mView?.reportAddLike(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }

    //连载取消点赞
    fun reportUnLike(
        reportId: String
    ) {
        apiService.reportUnLike(TopicParamEntity(reportId = reportId))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {}

                override fun onSuccess(data: Any) {
                    mView?.reportUnLike(data)
                }

                override fun onError(ex: ApiException) {

                }
            })
    }
}
