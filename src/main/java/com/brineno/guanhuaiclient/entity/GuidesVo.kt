/*
 * Holds one guide entry. Its channel list is read from the JSON key "ls", and only
 * streamingAddress and isChecked can change after construction.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName

data class GuidesVo (
    val dateStr: String?,
    val date: String?,
    var streamingAddress : String?,
    val guidesId : String?,
    var isChecked : Boolean = false,
    val guidesType : Int?,
    @SerializedName("ls")
    val channelList : ArrayList<ChannelInfo>?,
)
