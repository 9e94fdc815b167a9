/*
 * Holds an assignee's user id, name and avatar, all required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class AssigneeUser(
    val userId: Int,
    val userName: String,
    val avatar: String
)
