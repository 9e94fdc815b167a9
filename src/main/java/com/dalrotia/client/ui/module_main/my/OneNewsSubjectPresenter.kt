/*
 * Posts feedback content and type through the API service and, on success, passes the server's
 * string reply to the attached view's feedback method.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsSubjectPresenter : BasePresenter<OneNewsSubjectView>() {
    /**
     * 意见反馈
     * @param feedbackContent String
     * @param feedbackType String
     */
    fun feedBack(feedbackContent: String,feedbackType: String) {
        // The subscription is registered through addDisposable as soon as the request is
        // subscribed, before any reply can arrive.
        apiService.feedBack(feedbackContent,feedbackType)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {

                override fun onSuccess(data: String) {
                    // mView is nullable, so a reply that arrives after the view is gone is
                    // dropped.
                    mView?.feedback(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
