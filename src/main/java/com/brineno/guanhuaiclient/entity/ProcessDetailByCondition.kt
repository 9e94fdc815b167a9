/*
 * Response envelope carrying a status code, message, success flag, trace id and a DetailData
 * payload.
 */
package com.brineno.guanhuaiclient.entity

data class ProcessDetailByCondition(
    val code: Int,
    val message: String,
    val data: DetailData,
    val success: Boolean,
    val traceId: String
)
