/*
 * Turns a collection-status reply into a Boolean. Only a JSON "collection" value of "yes" gives
 * true, and any other reply, including unparseable text, gives false.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.OkHttpNet

import org.json.JSONObject

class IsCollectCallback(private val success: (result: Boolean) -> Unit) : OkHttpNet.OkhttpCallback {
    override fun onSuccess(data: String) {
        try {

            val json = JSONObject(data)

            if ("yes" == json.optString("collection")) {
                success(true)
            } else {
                success(false)
            }

        } catch (ex: Exception) { success(false) }
    }

    /**
     * Network failures call nothing.
     */
    override fun onError(ex: Exception) {

    }
}
