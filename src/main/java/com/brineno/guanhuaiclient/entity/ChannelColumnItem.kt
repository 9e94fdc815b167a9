/*
 * Models one channel or column record as a Serializable data class whose nullable fields map to
 * JSON keys through Gson.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelColumnItem(
    var channelId: Int?,
    var columnId: Int?,
    @SerializedName(value = "columnName", alternate = ["channelName"])
    var channelName: String?,
    val channelSort: Int?,
    val channelStatus: String?,
    val channelTopic: String?,
    val channelType: String?,
    val createBy: String?,
    val createTime: String?,
    val columnH5: String?,
    val isExistColumn: Int?,
    val params: Any?,
    val plateId: Int?,
    val showType: String?,
    val updateBy: String?,
    val updateTime: String?,
    var isChecked: Boolean = false
): Serializable
