/*
 * Immutable value holding one process instance's fields, with its variables nested as a
 * ProcessVariables.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every field is non-null and has no default, and data-class equality compares all of them.
 */
data class ProcessInfo(
    val modelId: String,
    val modelName: String,
    val processInstanceId: String,
    val processDefinitionName: String,
    val applyUserName: String,
    val applyUserId: Int,
    val applyUserAvatar: String,
    val startTime: String,
    val ownerProject: String,
    val ownerDept: String,
    val importance: Int,
    val variables: ProcessVariables
)
