/*
 * Response envelope whose data is a list of rooms.
 */
package com.brineno.guanhuaiclient.entity

data class MeetingRoomResponse(
    val code: Int,
    val message: String,
    val data: List<MeetingRoom>,
    val success: Boolean,
    val traceId: String
) {
    /**
     * Shadows the package-level MeetingRoom, so the list above holds this type.
     */
    data class MeetingRoom(
        val id: Int,
        val code: String,
        val name: String,
        val status: Int
    )
}
