/*
 * Wraps a NoticeData payload with code, message, success flag and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class NoticeResponse(
    val code: Int,
    val message: String,
    val data: NoticeData,
    val success: Boolean,
    val traceId: String
)
