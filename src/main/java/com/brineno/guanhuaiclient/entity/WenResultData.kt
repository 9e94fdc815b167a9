/*
 * Wraps one WenData payload with a code, message, success flag and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class WenResultData(
    val code: Int,
    val message: String,
    val data: WenData,
    val success: Boolean,
    val traceId: String
)
