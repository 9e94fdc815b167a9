/*
 * Pairs an integer process id with a string process instance id.
 */
package com.brineno.guanhuaiclient.entity

data class ApprovalNode(
    val processId: Int,
    val processInstanceId: String
)
