/*
 * Holds one instant-message result: return code and text, id, format, type, timestamp, nullable
 * source and a JSON body.
 */
package com.brineno.guanhuaiclient.entity

import org.json.JSONObject

data class ImGetMessageEntity(
    var retCode: String = "",
    var retMessage: String = "",
    var msgId: String = "",
    var format: String = "",
    var msgType: String = "",
    var timestamp: String = "",
    var body: JSONObject = JSONObject(),
    var source: String? = ""
)
