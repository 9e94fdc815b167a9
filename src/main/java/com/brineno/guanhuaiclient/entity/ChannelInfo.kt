/*
 * Describes one program entry. programStatus, isChecked and streamingAddress stay mutable, and
 * only isChecked has a default (false).
 */
package com.brineno.guanhuaiclient.entity

data class ChannelInfo(
    val programId: String?,
    val programName: String?,
    val startTime: String?,
    var programStatus: Int?,
    val isBackWatch: String?,
    var isChecked : Boolean = false,
    var streamingAddress : String?
)
