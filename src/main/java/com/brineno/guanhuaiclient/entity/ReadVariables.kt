/*
 * Holds the process variables nested in ReadRowData through its variables field. It combines
 * received-document details, start-user details and model metadata with two nested maps for
 * assignee selection and notice configuration.
 */
package com.brineno.guanhuaiclient.entity

/**
 * As a data class, equals and hashCode cover all twenty fields, and both maps compare by their
 * entries. Every field is non-null, so each must be supplied when constructing an instance.
 */
data class ReadVariables (
    val deptName: String,                    // 发起部门名称
    val PROCESS_START_USER_SELECT_ASSIGNEES: Map<String, List<String>>, // 发起用户选择的执行人信息
    val modelId: String,                     // 模型ID
    val importance: Int,                     // 收文重要程度
    val receiptDocId: String,               // 收文红头文件代字号
    val sourceDocId: String,                // 来文统一编号
    val TASK_ASSIGNED_NOTICE_CONFIG: Map<String, List<Any>>, // 任务配置通知信息
    val modelKey: String,                    // 模型Key
    val modelName: String,                   // 模型名称
    val startUserId: Int,                    // 发起者ID
    val sourceDocOrganization: String,       // 来文单位
    val startUserRole: String,              // 发起者角色
    val receiptTitle: String,               // 收文流程标题
    val processName: String,                // 流程名称
    val startUserName: String,              // 发起者姓名
    val registrationDate: String,           // 登记日期
    val startUserDept: String,              // 发起者所属部门
    val startUserDeptName: String,          // 发起者所属部门名称
    val processDefName: String,             // 流程定义名称
    val receiptId: Int                      // 收文ID
)
