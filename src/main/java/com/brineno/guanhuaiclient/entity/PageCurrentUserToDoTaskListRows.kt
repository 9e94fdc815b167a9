/*
 * Pairs one task's process with its task info, both required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class PageCurrentUserToDoTaskListRows(
    val process: TaskListProcess,
    val taskInfo: TaskListTaskInfo
)
