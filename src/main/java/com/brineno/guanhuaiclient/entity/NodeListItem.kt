/*
 * Immutable summary of one node: activity id and name, numeric node type and user type.
 */
package com.brineno.guanhuaiclient.entity

data class NodeListItem(
    val activityId: String,
    val activityName: String,
    val nodeType: Int,
    val userType: String
)
