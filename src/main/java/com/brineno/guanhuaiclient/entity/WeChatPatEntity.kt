/*
 * Holds payment parameters with Gson; the JSON key "package" maps onto packageType, and every
 * field defaults to null.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName

data class WeChatPatEntity(

    @SerializedName("package")
    val packageType: String? = null,

    val paySign: String? = null,

    val wxAppId: String? = null,

    val partnerId: String? = null,

    val prepayId: String? = null,

    val timestamp: String? = null,

    val nonceStr: String? = null
)
