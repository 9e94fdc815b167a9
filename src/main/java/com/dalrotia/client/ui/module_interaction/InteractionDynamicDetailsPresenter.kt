/*
 * Issues the network requests behind the detail screen for circle content and reports, and hands
 * results to InteractionDynamicDetailsView. Every method follows the same path: build a parameter
 * object, call apiService, pass the subscription to addDisposable as soon as it starts, apply
 * RxScheduler.sync(), then forward a successful result to the matching view method. Calls to the
 * view use mView?., so a result that arrives when mView is null is dropped. Only getCircle reacts
 * to failure; the other requests ignore both errors and completion, so the view is never told that
 * they failed.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/**
 * 圈子动态详情接口实现层
 */
class InteractionDynamicDetailsPresenter : BasePresenter<InteractionDynamicDetailsView>() {
    /**
     * 获取指定圈子内容
     * @param contentId
     */
    fun getCircle(contentId: String) {
        // The content id is the only filter sent; the paged response's total is not used.
        apiService.getCircle(
            contentId = contentId
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<TopicEntity>?>() {
                override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                    // Only the first entry is shown: a list of three topics delivers data[0],
                    // while a null or empty list takes the empty path, the same one used on error.
                    if(data.isNullOrEmpty()) mView?.getCircleEmpty() else mView?.getCircle(data[0])
                }

                // Completion is ignored here; on failure the view is sent to the empty state.
                override fun finished(isSuccess: Boolean) {}
                // Failure is treated like an empty result, so the view cannot tell a network error
                // from missing content.
                override fun onError(e: ApiException?) {
                    mView?.getCircleEmpty()
                }
            })
    }

    /**
     * 用户收藏圈子
     * @param followType
     * @param followId
     */
    fun circleAddFollow(followType: Int, followId: String, callback: (CircleEntity) -> Unit) {
        // The request body is a fresh CircleEntity with only followType and followId set;
        // followType is passed through unchecked.
        val param = CircleEntity()
        param.followType = followType
        param.followId = followId
        apiService.circleAddFollow(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    // The caller's callback runs before the view is notified and still runs when
                    // mView is null; on failure neither is called.
                    callback.invoke(data)
                    mView?.circleAddFollow(data)
                }

                override fun finished(isSuccess: Boolean) {}
                // Errors are swallowed, so a caller waiting on callback gets no signal when the
                // request fails.
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 取消收藏
     * @param followId
     */
    fun circleUnFollow(followId: String) {
        val param = CircleEntity()
        // Here the id goes into the entity's id field, not followId as in circleAddFollow.
        param.id = followId
        apiService.circleUnFollow(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.circleUnFollow(data)
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 用户点赞圈子内容
     * @param contentId
     */
    fun circleChangeLike(contentId: String, isDel: Int) {
        val param = CircleEntity()
        param.contentId = contentId
        // isDel is sent as given, with no range check, and decides which like action the server
        // performs.
        param.isDel = isDel
        apiService.circleChangeLike(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    // The response body is forwarded untyped, as Any.
                    mView?.circleChangeLike(data)
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 获取研报详情
     * @param reportId
     */
    fun getReportDetails(reportId: String) {
        // The report id is wrapped in a TopicParamEntity with no other fields set.
        val param = TopicParamEntity()
        param.reportId = reportId
        apiService.getReportDetails(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ReportEntity>() {
                override fun onSuccess(data: ReportEntity) {
                    mView?.getReportDetails(data)
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 关注研报发布者
     * @param followUserId
     */
    fun reportAddFollow(followUserId: String) {
        val param = TopicParamEntity()
        // Following and unfollowing a report's publisher both send only followUserId; the two
        // methods differ only in the endpoint they call.
        param.followUserId = followUserId
        apiService.reportAddFollow(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportAddFollow(data)
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 取关研报发布者
     * @param followUserId
     */
    fun reportUnFollow(followUserId: String) {
        val param = TopicParamEntity()
        param.followUserId = followUserId
        apiService.reportUnFollow(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    // No local follow state is kept here; the view must update its own state from
                    // this response.
                    mView?.reportUnFollow(data)
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 点赞研报内容
     * @param reportId
     */
    fun reportAddLike(reportId: String) {
        // Liking and unliking take the same reportId body, so callers choose the endpoint to match
        // the current like state.
        val param = TopicParamEntity()
        param.reportId = reportId
        apiService.reportAddLike(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportAddLike(data)
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException?) {}
            })
    }

    /**
     * 取消点赞研报内容
     * @param reportId
     */
    fun reportUnLike(reportId: String) {
        val param = TopicParamEntity()
        param.reportId = reportId
        apiService.reportUnLike(
            param
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.reportUnLike(data)
                }

                override fun finished(isSuccess: Boolean) {}
                // As with the other report calls, a failed unlike leaves the view unchanged.
                override fun onError(e: ApiException?) {}
            })
    }
}
