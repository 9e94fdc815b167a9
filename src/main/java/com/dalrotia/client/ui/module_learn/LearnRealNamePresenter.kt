/*
 * Sends a user's name and phone number through addActivityUser and reports the outcome to a
 * LearnRealNameView. The request's Disposable is registered with the presenter on subscribe.
 * Results are delivered through RxScheduler.sync().
 */
package com.dalrotia.client.ui.module_learn

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import io.reactivex.disposables.Disposable

class LearnRealNamePresenter : BasePresenter<LearnRealNameView>()  {

    fun getActivitiesByType(userName: String, phone: String) {
        val map = HashMap<String, String>()
        map["userName"] = userName
        map["phoneNumber"] = phone
        map["appId"] = "239"
        apiService.addActivityUser(map)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {

            override fun onError(ex: ApiException?) {
                showError(ex)
                // Runs after showError; a null exception or message reaches the view as an empty
                // string.
                mView?.addRealNameError(ex?.message ?: "")
            }

            override fun onSuccess(data: String) {
                mView?.addRealNameSuccess(data)
            }

            override fun finished(isSuccess: Boolean) {
            }
        })
    }
}
