/*
 * Fetches a RongCloud token for the chat screen. It posts the user id, name and portrait as a map,
 * delivers the returned string to the view's getRongYunToken, and shows API errors as a toast.
 */
package com.dalrotia.client.ui.module_interaction

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

@Deprecated("废弃 使用融云kit")
class InteractionCircleUserChatPresenter : BasePresenter<InteractionCircleUserChatView?>() {
    fun getRongYunToken(userId: String, userName: String, portrait: String) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["userName"] = userName
        map["portrait"] = portrait
        apiService
            .getRongYunToken(map)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync<String>())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    // If the view is gone (mView null), the token is dropped and nothing is
                    // stored.
                    mView?.getRongYunToken(data)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
