/*
 * Response wrapper carrying a list of NodeListItem with status code, message, success flag and
 * traceId.
 */
package com.brineno.guanhuaiclient.entity

data class NodeListData(
    val code: Int,
    val message: String,
    val `data`: List<NodeListItem>,
    val success: Boolean,
    val traceId: String
)
