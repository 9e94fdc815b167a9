/*
 * Response envelope carrying a single Data object with code, message and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class oaUserResponseData(
    val code: Int,
    val message: String,
    val data: Data,
    val success: Boolean,
    val traceId: String
)
