/*
 * Fetches the detail of a single notice or schedule entry for MessageDetailActivity. Both methods
 * follow the same path. The request's subscription is registered with addDisposable and passed
 * through RxScheduler.sync(). The result goes to an ApiCallBack: on success it calls showContent
 * and hands response.data to the view, and on failure it calls showError without calling the view.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.MeetingResponse
import com.brineno.guanhuaiclient.entity.NoticeResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MessageDetailPresenter : BasePresenter<MessageDetailView>(){

    /**
     * The NoticeData reaches the view through getDataSuccess, which fills the title, time, text,
     * cover and attachments.
     */
    fun noticeFindDetailById(oaToken:String,tenantId:Int,id:Int){
        apiService.noticeFindDetailById(oaToken,oaToken = oaToken,tenantId = tenantId,id = id)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NoticeResponse>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(response: NoticeResponse) {
                    showContent()
                    mView?.getDataSuccess(response.data)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
    /**
     * Works the same way on the schedule endpoint and delivers a MeetingData to
     * getScheduleSuccess.
     */
    fun scheduleFindDetailById(oaToken:String,tenantId:Int,id:Int){
        apiService.scheduleFindDetailById(oaToken,oaToken = oaToken,tenantId = tenantId,id = id)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MeetingResponse>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(response: MeetingResponse) {
                    showContent()
                    mView?.getScheduleSuccess(response.data)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
