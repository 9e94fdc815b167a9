/*
 * Fetches circle lists from the API service and forwards each successful result to the attached
 * SocialCircleView. Both requests take the same path: subscribe, hand the subscription to
 * addDisposable, apply RxScheduler.sync(), then deliver the result through an ApiCallBack.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class SocialCirclePresenter : BasePresenter<SocialCircleView>() {

    /**
     * Integer codes 0 and 1, of the kind getCircleUserFollow forwards as followType.
     */
    object FollowType {
        const val CIRCLE = 0
        const val USER = 1
    }

    /**
     * 获取推荐圈子
     */
    fun getCircleRecommendCircle() {
        getApiService().getCircleRecommendCircle()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>() {
                override fun onSuccess(data: ArrayList<CircleEntity>) {
                    // Only the recommended list calls showContent, and it does so before the data
                    // is delivered; with ?. the result is dropped when no view is attached.
                    mView?.showContent()
                    mView?.getCircleRecommendCircle(data)
                }

                // Failure and completion are ignored, so the view gets no callback when the
                // request fails.
                override fun onError(e: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * 获取个人圈
     */
    fun getCircleUserFollow(followType: Int) {
        // followType goes to the API unchanged; on success the list reaches the view without a
        // showContent call.
        getApiService().getCircleUserFollow(followType)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>() {
                override fun onSuccess(data: ArrayList<CircleEntity>) {
                    mView?.getCircleUserFollow(data)
                }

                override fun onError(e: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
