/*
 * Holds one response: status code, message, success flag, trace id and a single data payload.
 */
package com.brineno.guanhuaiclient.entity

data class ResponseEntity(
    val code: Int,
    val message: String,
    val data: ResponseData,
    val success: Boolean,
    val traceId: String
)
