/*
 * Wraps one WorkbenchData payload with a code, message, success flag and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class WorkbenchEntity(
    val code: Int,
    val message: String,
    val data: WorkbenchData,
    val success: Boolean,
    val traceId: String
)
