/*
 * Immutable holder for one node's identity, type, status, time strings and optional candidate
 * users, groups and tasks.
 */
package com.brineno.guanhuaiclient.entity

/**
 * The three lists and assigneeUserName default to null, so a missing value is null rather than
 * empty; assigneeUserAvatar has no default.
 */
data class NodeInfo(
    val id: String,
    val name: String,
    val nodeType: Int,
    val status: Int,
    val startTime: String,
    val endTime: String,
    val candidateUserList: List<AssigneeUser>? = null,
    val candidateGroupList: List<GroupUser>? = null,
    val activityNodeTasks: List<ActivityNodeTask>? = null,
    val userType: String,
    val assigneeUserName: String? = null,
    val assigneeUserAvatar: String
)
