/*
 * Turns a like-status reply into a Boolean. Only a JSON "thumbsUp" value equal to "yes" gives
 * true. Missing fields, other values or unparseable text give false.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.OkHttpNet

import org.json.JSONObject

class IsLikeCallback(private val likeSuccess: (isLike: Boolean) -> Unit) : OkHttpNet.OkhttpCallback {
    override fun onSuccess(data: String) {
        try {

            val json = JSONObject(data)

            if ("yes" == json.optString("thumbsUp")) {
                likeSuccess(true)
            } else {
                likeSuccess(false)
            }

        } catch (ex: Exception) {
            likeSuccess(false)
        }
    }

    /**
     * A network error leaves likeSuccess uncalled.
     */
    override fun onError(ex: Exception) {

    }
}
