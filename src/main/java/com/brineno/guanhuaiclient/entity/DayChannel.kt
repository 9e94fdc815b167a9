/*
 * Groups an optional, nullable list of ChannelInfo under a date string and ids.
 */
package com.brineno.guanhuaiclient.entity

data class DayChannel(
    val chooseId: String,
    val dateStr: String,
    val guidesId: String,
    val guidesType: Int,
    val ls: MutableList<ChannelInfo>? = null
)
