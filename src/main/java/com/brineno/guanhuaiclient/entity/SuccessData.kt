/*
 * Carries a response's code, message, success flag, traceId and string data, all non-null.
 */
package com.brineno.guanhuaiclient.entity

data class SuccessData (
    val code: Int,
    val message: String,
    val success: Boolean,
    val traceId: String,
    val data: String
)
