/*
 * Holds a receipt ID, the start user's selected assignees and a list of remind types.
 */
package com.brineno.guanhuaiclient.entity

data class startFlowEntity(
    val receiptId: String,
    val startUserSelectAssignees: StartUserSelectAssignees,
    val remindTypeList: List<String>
)
