/*
 * Response envelope carrying a status code, message, success flag and trace id around a list of
 * NodeInfo entries.
 */
package com.brineno.guanhuaiclient.entity

data class ApprovalProcessResponse(
    val code: Int,
    val message: String,
    val data: List<NodeInfo>,
    val success: Boolean,
    val traceId: String
)
