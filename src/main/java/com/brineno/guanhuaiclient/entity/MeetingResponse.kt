/*
 * Envelope pairing meeting data with code, message, success flag, trace ID.
 */
package com.brineno.guanhuaiclient.entity

data class MeetingResponse(
    val code: Int,
    val message: String,
    val data: MeetingData,
    val success: Boolean,
    val traceId: String
)
