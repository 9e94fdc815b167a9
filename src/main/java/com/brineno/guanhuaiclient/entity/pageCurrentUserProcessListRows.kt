/*
 * One process row: numeric process id, names and codes, model and definition ids, applicant name
 * and avatar, start and end times as strings, business key, owner project and department, and an
 * integer status.
 */
package com.brineno.guanhuaiclient.entity

data class pageCurrentUserProcessListRows(
    val processId: Int,
    val oaName: String,
    val oaCode: String,
    val modelId: String,
    val modelName: String,
    val processInstanceId: String,
    val processDefinitionId: String,
    val processDefinitionName: String,
    val applyUserName: String,
    val applyUserAvatar: String,
    val startTime: String,
    val endTime: String,
    val businessKey: String,
    val ownerProject: String,
    val ownerDept: String,
    val status: Int
)
