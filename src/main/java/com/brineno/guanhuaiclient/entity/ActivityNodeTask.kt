/*
 * Pairs a task id with its owner, assignee, assignee details and status, all of them required.
 */
package com.brineno.guanhuaiclient.entity

data class ActivityNodeTask(
    val id: String,
    val owner: Int,
    val assignee: Int,
    val assigneeUser: AssigneeUser,
    val status: Int
)
