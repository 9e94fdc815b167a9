/*
 * Describes one handled task: its id and name, handler id, name and avatar, handle time, form key,
 * variables and status.
 */
package com.brineno.guanhuaiclient.entity

data class historicTaskDetailVOList(
    val taskId: String,
    val taskName: String,
    val handler: String,
    val handlerName: String,
    val handleTime: String,
    val handlerAvatar: String,
    val formKey: String,
    val variables: Variables,
    val status: Int
)
