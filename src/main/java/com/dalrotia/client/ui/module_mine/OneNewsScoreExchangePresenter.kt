/*
 * Sends an integral-to-bean exchange request to the API and turns the raw response into one of the
 * view's two callbacks. setIntegralBeans puts toBeans and score into a map and registers the
 * subscription through addDisposable. It then parses the response string as JSON. Success needs
 * both code 0 and a msg containing the success word. Anything else, including unparsable JSON or a
 * request error, reaches exchangeFail, with an empty message when there is no specific one.
 */
package com.dalrotia.client.ui.module_mine

import android.util.ArrayMap

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class OneNewsScoreExchangePresenter : BasePresenter<OneNewsScoreExchangeView>() {
    // 积分兑换豆
    fun setIntegralBeans(toBeans: Int, score: Int) {
        val map = ArrayMap<String, Any>()
        map["toBeans"] = toBeans
        map["score"] = score
        apiService.setIntegralBeans(map)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    try {
                        val jsonObject = JSONObject(data)
                        // A missing code becomes -1 and a missing msg becomes empty, so a response
                        // lacking either field counts as a failure.
                        val code = if (jsonObject.has("code")) {
                            jsonObject.getInt("code")
                        } else {
                            -1
                        }
                        val msg = if (jsonObject.has("msg")) {
                            jsonObject.getString("msg")
                        } else {
                            ""
                        }
                        if (code == 0 && msg.contains("成功")) {
                            mView?.exchangeSuccess()
                        } else {
                            if (msg == ""){
                                mView?.exchangeFail("")
                            }else{
                                mView?.exchangeFail(msg)
                            }
                        }
                    } catch (e: Exception) {
                        // Covers a body that is not JSON, or fields of the wrong type, such as a
                        // non-numeric code.
                        mView?.exchangeFail("")
                    }
                }

                override fun onError(e: ApiException?) {
                    // Passes the exception to toast and also calls exchangeFail with an empty
                    // message, so the activity shows its generic failure text and resets the
                    // button.
                    toast(e)
                    mView?.exchangeFail("")
                }

                override fun finished(finished: Boolean) {

                }
            })
    }
}
