/*
 * Immutable value holding one task's identifiers, name, start time and claim flag.
 */
package com.brineno.guanhuaiclient.entity

data class TaskListTaskInfo(
    val taskId: String,
    val taskName: String,
    val taskDefinitionKey: String,
    val startTime: String,
    val claim: Boolean
)
