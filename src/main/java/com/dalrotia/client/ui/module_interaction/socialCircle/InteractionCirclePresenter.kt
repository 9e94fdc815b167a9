package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/**
 * Presenter for the circle list: paging and follow or unfollow requests. Errors are ignored in
 * the follow calls.
 */
class InteractionCirclePresenter : BasePresenter<InteractionCircleView>() {


    fun circleAddFollow(followId: String, callback: (CircleEntity) -> Unit) {

        // Only followId (the last argument) carries data, and the circleId passed by the activity
        // arrives as followId; the two booleans are false and the int is 0.
        val circleEntity = CircleEntity(null, "", "", ArrayList(), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, false, ArrayList(), null, null, null, 0, followId)
        apiService.circleAddFollow(circleEntity)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CircleEntity>() {
                    override fun finished(isSuccess: Boolean) {}

                    override fun onError(exception: ApiException) {}

                    override fun onSuccess(data: CircleEntity) {
                        // The caller's callback runs before the view is told, so the item already
                        // holds its followId when the view reacts.
                        callback(data)
                        mView?.circleAddFollow(data)
                    }
                })
    }

    fun circleUnFollow(followId: String) {
        val circleEntity = CircleEntity()
        circleEntity.followId = followId
        apiService.circleUnFollow(circleEntity)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {}

                    override fun onError(exception: ApiException) {}

                    override fun onSuccess(data: Any) {
                        mView?.circleUnFollow(data)
                    }
                })
    }

    /**
     * The pageNum captured here is passed back with the result, so the view can tell a refresh (0)
     * from an append. A failure ends the list's refresh or load-more state and gives a further page
     * back to the view, so it is asked for again.
     */
    fun getMoreCircle(pageNum: Int = 0) {
        apiService.getMoreCircle(pageNum)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<CircleEntity>?>() {
                    override fun finished(isSuccess: Boolean) {}

                    override fun onError(exception: ApiException) {
                        if (pageNum > 0) mView?.pageNum = pageNum - 1
                        mView?.showContent(true)
                    }


                    override fun onSuccess(total: Int, data: ArrayList<CircleEntity>?) {
                        // A null page becomes an empty list, so the view always receives a
                        // non-null list.
                        mView?.getMoreCircle(data ?: arrayListOf(), pageNum)
                    }
                })
    }

}
