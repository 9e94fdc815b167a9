/*
 * Describes one task with its claim flag and a variables map whose values are typed Any.
 */
package com.brineno.guanhuaiclient.entity

data class TaskInfo(
    val taskId: String,
    val taskName: String,
    val taskDefinitionKey: String,
    val startTime: String,
    val claim: Boolean,
    val variables: Map<String, Any>
)
