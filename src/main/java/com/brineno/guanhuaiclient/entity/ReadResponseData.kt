/*
 * Wraps a ReadPageData page with status code, message and traceId.
 */
package com.brineno.guanhuaiclient.entity

data class ReadResponseData(
    val code: Int,
    val message: String,
    val data: ReadPageData,
    val success: Boolean,
    val traceId: String
)
