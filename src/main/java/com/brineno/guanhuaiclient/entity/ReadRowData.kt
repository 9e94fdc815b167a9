package com.brineno.guanhuaiclient.entity

/**
 * Every property is non-null and has no default, so a source record missing any field, including
 * the nested variables object, cannot build this class. Equality compares all fields.
 */
data class ReadRowData(
    val id: Int,                    // 记录ID
    val processId: Int,            // 流程ID
    val processDefinitionId: String, // 流程定义ID
    val processDefinitionKey: String, // 流程定义Key
    val processDefinitionVersion: Int, // 流程定义版本号
    val processInstanceId: String, // 流程实例ID
    val copyUserId: Int,           // 抄送用户ID
    val activityId: String,        // 业务活动ID
    val activityName: String,      // 业务活动名称
    val businessKey: String,       // 业务主键
    val sourceUserId: Int,         // 发起用户ID
    val sourceUserName: String,    // 发起用户姓名
    val taskId: String,           // 任务ID
    val reason: String,           // 抄送原因
    val status: Int,              // 状态值
    val variables: ReadVariables  // 流程变量数据
)
