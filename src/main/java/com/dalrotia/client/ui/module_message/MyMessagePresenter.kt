package com.dalrotia.client.ui.module_message

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import org.json.JSONObject

class MyMessagePresenter : BasePresenter<MyMessageView>() {

    /**
     * 查询各类消息的未读数量
     */
    fun getAcceptNotReadMessageListNum(type: String) {
        mView?.showLoading()
        apiService.getAcceptNotReadMessageNum(type)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    showContent()
                    val result = JSONObject(data)
                    if (result.has("data")) {
                        val dataLevels = result.getJSONObject("data")
                        type.split(",").forEach { typeKey ->
                            if (dataLevels.has(typeKey)) {
                                val count = dataLevels.getInt(typeKey)
                                mView?.getAcceptNotReadMessageNumSuccess(typeKey.toInt(), count)
                            }
                        }

                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(e: ApiException) {
                }
            })
    }
}
