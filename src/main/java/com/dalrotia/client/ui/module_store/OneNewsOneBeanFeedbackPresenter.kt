/*
 * Submits a new complaint for a shop. saveFeedback puts the shop details, complaint type and
 * content into a string map and sends it along with the store token. On success it shows the
 * content state and passes the returned StoreStateEntity to the caller's lambda. On failure it
 * routes the error to showError and does not invoke the lambda. The default lambda ignores the
 * result.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanFeedbackPresenter :
    BasePresenter<OneNewsOneBeanFeedbackView>() {
    fun saveFeedback(
        storeToken: String,
        shopId: String,
        shopName: String,
        shopPhone: String,
        complaintType: String,
        complaintContent: String,
        data: (StoreStateEntity) -> Unit = {}
    ) {
        // These keys are the field names sent in the request body, so renaming one changes what
        // the server receives.
        val hashMap = ArrayMap<String, String>()
        hashMap["shopId"] = shopId
        hashMap["shopName"] = shopName
        hashMap["shopPhone"] = shopPhone
        hashMap["complaintType"] = complaintType
        hashMap["complaintContent"] = complaintContent

        apiService.saveFeedback(storeToken,hashMap)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    // The callback runs only on success, after the content state has been
                    // restored.
                    data.invoke(entity)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
