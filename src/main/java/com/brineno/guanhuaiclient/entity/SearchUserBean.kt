/*
 * Immutable user search record; all seven fields are required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class SearchUserBean(
    val fans: Int,
    val followId: Int,
    val isFollow: String,
    val isOfficial: String,
    val sname: String,
    val uploadFile: String,
    val userId: Int
)
