/*
 * Wraps a message page with code, text, success flag and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class ImResponseData(
    val code: Int,
    val message: String,
    val data: ImPageData,
    val success: Boolean,
    val traceId: String
)
