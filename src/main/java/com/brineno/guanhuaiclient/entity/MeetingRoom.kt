/*
 * Room code with start and end times, all held as strings.
 */
package com.brineno.guanhuaiclient.entity

data class MeetingRoom(
    val meetingRoomCode: String,
    val startTime: String,
    val endTime: String
)
