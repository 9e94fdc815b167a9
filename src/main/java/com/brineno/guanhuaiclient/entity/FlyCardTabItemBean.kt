/*
 * Holds one tab's channel data; only channelIcon may be null, and channelType is an Int.
 */
package com.brineno.guanhuaiclient.entity

data class FlyCardTabItemBean(
    val channelId: Int,
    val channelType: Int,
    val channelIcon: String?,
    val channelName: String
)
