/*
 * Sends a user report to the server and hands a successful response back to the ReportView.
 * feedBack packs its six arguments into a string map for apiService.reportControl and registers
 * the subscription with addDisposable. On success it passes the response string to the view's
 * feedback.
 */
package com.dalrotia.client.ui.module_report

import android.util.ArrayMap
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService

class ReportPresenter : BasePresenter<ReportView>() {

    fun feedBack(
        repType: String,
        repReason: String,
        repedContId: String,
        dataObjId: String,
        repContent: String,
        repUserId: String
    ){
        apiService
            .reportControl(
                ArrayMap<String, String>().apply {
                    put("repType", repType)
                    put("repReason", repReason)
                    put("repedContId", repedContId)
                    put("dataObjId", dataObjId)
                    put("repContent", repContent)
                    put("repUserId", repUserId)
                }
            )
            .doOnSubscribe {
                // Registers the subscription with the base presenter as soon as it starts, before
                // any result arrives.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {

                override fun onError(e: ApiException) {
                }

                override fun onSuccess(data: String) {
                    // The safe call drops the result when no view is attached.
                    mView?.feedback(data)
                }

                override fun finished(success: Boolean) {
                }
            })
    }
}
