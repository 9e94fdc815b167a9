/*
 * Wraps a DataInfo of task counts together with a code, message, success flag and traceId.
 */
package com.brineno.guanhuaiclient.entity

data class DataInfoEntity(
    val code : Int,
    val message: String,
    val data: DataInfo,
    val success: Boolean,
    val traceId: String
)
