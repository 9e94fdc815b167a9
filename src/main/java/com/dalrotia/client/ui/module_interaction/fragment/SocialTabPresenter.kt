/*
 * Drives a paged social feed tab that shows either circle topics or reports, along with follow and
 * like actions on them. parseIntent copies the mode and filters from the fragment arguments into
 * private fields, and onRefresh and onLoadMore replay those fields into getCircle or getReportList
 * with a page number. Each request is an Rx call registered through addDisposable and scheduled by
 * RxScheduler.sync(), and its result is answered through a SocialTabView callback. The shared
 * pageNum counter is bumped before a load-more request and stepped back by pageFailed when that
 * page fails. parseIntent is expected to run before onRefresh; otherwise the default Circle mode
 * with orderBy 2 and no filters is used.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.os.Bundle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.UserTopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.ui.InteractionType
import com.dalrotia.client.util.AppInfoUtils

import java.util.ArrayList

class SocialTabPresenter : BasePresenter<SocialTabView>() {
    /**
     * Chooses which list the tab loads; onRefresh and onLoadMore do nothing for modes other than
     * Circle and REPORT.
     */
    var type = InteractionType.Circle
    /**
     * Holds the last page requested, which is 1 right after a refresh.
     */
    var pageNum = 1

    /**
     * These filter fields are set only by parseIntent and read by onRefresh and onLoadMore; values
     * passed directly to getCircle or getReportList do not change them.
     */
    private var userId: Long? = null
    private var themeId: Int? = null
    private var orderBy = 2
    private var searchValue = ""
    private var topicId: String? = null
    private var circleId: String? = null
    private var contentId: String? = null

    fun parseIntent(arguments: Bundle?) {
        // A missing or null TYPE falls back to Circle.
        type = arguments?.getSerializable("TYPE") as InteractionType? ?: InteractionType.Circle

        when (type) {
            InteractionType.Circle -> {
                // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when
                // arguments itself is null.
                orderBy = arguments?.getInt("ORDERBY") ?: 1
                searchValue = arguments?.getString("SEARCHVALUE") ?: ""
                // A missing USERID gives -1, which getCircle strips to null; a null Bundle leaves
                // userId null.
                userId = arguments?.getLong("USERID", -1)
                topicId = arguments?.getString("TOPIC")
                circleId = arguments?.getString("CIRCLE")
                contentId = arguments?.getString("CONTENT")
            }

            InteractionType.REPORT -> {
                orderBy = arguments?.getInt("ORDERBY") ?: 1
                // A missing THEME gives -1, and that -1 is sent unchanged in the report request.
                themeId = arguments?.getInt("THEME", -1)
                // A -1 or null here makes getReportList use the all-reports endpoint instead of
                // the per-user one.
                userId = arguments?.getLong("USERID", -1)
            }

            else -> {
            }
        }
    }

    fun onLoadMore() {
        when (type) {
            InteractionType.Circle -> {
                // The pre-increment advances the counter before the request, for example from 2 to
                // 3, and pageFailed rolls it back to 2 if page 3 fails.
                getCircle(orderBy, searchValue, userId, topicId, circleId, contentId, ++pageNum)
            }

            InteractionType.REPORT -> {
                getReportList(orderBy, themeId, userId, ++pageNum)
            }

            else -> {
            }
        }
    }

    fun onRefresh() {
        // The counter is reset before the call so that a following onLoadMore asks for page 2, and
        // the calls below rely on their default pageNum of 1.
        pageNum = 1
        when (type) {
            InteractionType.Circle -> {
                getCircle(orderBy, searchValue, userId, topicId, circleId, contentId)
            }

            InteractionType.REPORT -> {
                getReportList(orderBy, themeId, userId)
            }

            else -> {
            }
        }
    }

    /**
     * 互动社区
     */
    fun getCircle(
        orderBy: Int = 2,
        searchValue: String = "",
        appUserId: Long? = null,
        topicId: String? = null,
        circleId: String? = null,
        contentId: String? = null,
        pageNum: Int = 1
    ) {
        // A user id of -1 means "no user filter"
        apiService.getCircle(orderBy, searchValue, appUserId?.takeIf { it != -1L }, topicId, circleId, contentId, pageNum = pageNum)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<TopicEntity>>() {
                // total is ignored, and a null list reaches the view as an empty one, so the view
                // never receives null.
                override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                    mView?.getCircle(data ?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                    // This pageNum is the parameter captured from this call, not the field, so the
                    // rollback targets the page that was actually requested.
                    pageFailed(pageNum, ex)
                }

            })
    }

    /**
     * 互动社区关注
     */
    fun circleAddFollow(followType: Int, followId: String, callback: (data: CircleEntity) -> Unit) {
        val entity = CircleEntity(
            followType = followType,
            followId = followId
        )
        // Only a successful response is passed on, because onError and finished are empty here, so
        // the view gets no callback when following fails.
        apiService.circleAddFollow(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    // The caller's callback runs before the view callback, and both receive the
                    // same returned entity.
                    callback.invoke(data)
                    mView?.circleAddFollow(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /**
     * 取消关注
     */
    fun circleUnFollow(followId: String) {
        // Unfollow puts the id in unFollowId, not in followId as circleAddFollow does.
        val entity = CircleEntity(
            unFollowId = followId
        )
        apiService.circleUnFollow(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.circleUnFollow(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /**
     * (增加/删除)用户点赞
     */
    fun circleChangeLike(contentId: String, isDel: Int) {
        // One endpoint serves both directions, and the isDel value sent with the content id is
        // what distinguishes adding from removing.
        val entity = CircleEntity(
            contentId = contentId,
            isDel = isDel
        )
        apiService.circleChangeLike(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.circleChangeLike(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /**
     * 报告列表
     */
    fun getReportList(orderBy: Int = 0, themeId: Int? = null, appUserId: Long? = null, pageNum: Int = 1) {
        // There are three branches: a null or non-positive id loads all reports, and a positive id
        // loads that user's reports. For example, the -1 from parseIntent goes to getReportList,
        // while 42 goes to getUserReportList.
        if (appUserId != null) {
            if (appUserId <= 0) {
                // Page size always comes from AppInfoUtils.appPageSize, so only pageNum varies
                // between calls.
                apiService.getReportList(TopicParamEntity(orderby = orderBy, themeId = themeId).also {
                    it.pageNum = pageNum
                    it.pageSize = AppInfoUtils.appPageSize
                })
                    .doOnSubscribe { disposable -> addDisposable(disposable) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : ApiPageCallBack<ArrayList<ReportEntity>>() {
                        override fun onSuccess(total: Int, data: ArrayList<ReportEntity>?) {
                            mView?.getReportList(data ?: arrayListOf())
                        }

                        override fun finished(isSuccess: Boolean) {
                        }

                        override fun onError(ex: ApiException?) {
                            pageFailed(pageNum, ex)
                        }

                    })
            } else {
                // Only this branch sends a userId, carried in UserTopicParamEntity.
                apiService.getUserReportList(UserTopicParamEntity(orderby = orderBy, userId = appUserId, themeId = themeId).also {
                    it.pageNum = pageNum
                    it.pageSize = AppInfoUtils.appPageSize
                })
                    .doOnSubscribe { disposable -> addDisposable(disposable) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : ApiPageCallBack<ArrayList<ReportEntity>>() {
                        override fun onSuccess(total: Int, data: ArrayList<ReportEntity>?) {
                            mView?.getReportList(data ?: arrayListOf())
                        }

                        override fun finished(isSuccess: Boolean) {
                        }

                        override fun onError(ex: ApiException?) {
                            pageFailed(pageNum, ex)
                        }

                    })
            }
        } else {
            // This is the same request as the non-positive-id branch above.
            apiService.getReportList(TopicParamEntity(orderby = orderBy, themeId = themeId).also {
                it.pageNum = pageNum
                it.pageSize = AppInfoUtils.appPageSize
            })
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<ReportEntity>>() {
                    override fun onSuccess(total: Int, data: ArrayList<ReportEntity>?) {
                        mView?.getReportList(data ?: arrayListOf())
                    }

                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(ex: ApiException?) {
                        pageFailed(pageNum, ex)
                    }

                })
        }
    }

    /**
     * 报告关注
     */
    fun reportAddFollow(followUserId: String) {
        // Follow and unfollow send the same entity shape and differ only in the endpoint they
        // call.
        val entity = TopicParamEntity(
            followUserId = followUserId
        )
        apiService.reportAddFollow(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportAddFollow(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /**
     * 取消关注
     */
    fun reportUnFollow(followUserId: String) {
        val entity = TopicParamEntity(
            followUserId = followUserId
        )
        apiService.reportUnFollow(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportUnFollow(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /**
     * 报告点赞
     */
    fun reportAddLike(reportId: String) {
        // Like and unlike likewise share one entity that carries only reportId.
        val entity = TopicParamEntity(
            reportId = reportId
        )
        apiService.reportAddLike(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportAddLike(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /**
     * (取消)点赞
     */
    fun reportUnLike(reportId: String) {
        val entity = TopicParamEntity(
            reportId = reportId
        )
        apiService.reportUnLike(entity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportUnLike(data)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                }

            })
    }

    /** A failed page: the counter steps back to the page before [requested], and the view ends loading with a message. */
    private fun pageFailed(requested: Int, ex: ApiException?) {
        // Page 1 is never rolled back, so a failed refresh leaves pageNum at 1, while a failed
        // page 4 sets it to 3.
        if (requested > 1) pageNum = requested - 1
        toast(ex)
        mView?.showContent(true)
    }
}
