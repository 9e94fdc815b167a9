/*
 * Immutable value of a process's variables; modelId, modelName and importance also appear in
 * ProcessInfo as separate, unlinked fields.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only the two map fields may be null, and they default to null when the constructor omits them.
 */
data class ProcessVariables(
    val deptName: String,
    val modelId: String,
    val importance: Int,
    val sourceDocId: String,
    val receiptDocId: String,
    val modelKey: String,
    val modelName: String,
    val startUserId: Int,
    val sourceDocOrganization: String,
    val processName: String,
    val receiptTitle: String,
    val startUserName: String,
    val registrationDate: String,
    val processDefName: String,
    val receiptId: Int,
    val PROCESS_START_USER_SELECT_ASSIGNEES: Map<String, List<String>>? = null,
    val TASK_ASSIGNED_NOTICE_CONFIG: Map<String, List<Any>>? = null
)
