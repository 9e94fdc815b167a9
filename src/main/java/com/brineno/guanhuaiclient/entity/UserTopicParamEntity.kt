/*
 * Holds optional paging, topic and comment parameters, each with a default, so callers set only
 * what they need.
 */
package com.brineno.guanhuaiclient.entity

data class UserTopicParamEntity(
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    val followUserId: String? = null,
    val themeId: Int? = null,
    val userId: Long? = null,
    val reportId: String? = null,
    var orderby: Int = 0,
    var commentContent: String? = null,
    val commentId: String? = null,
    var parentId: String? = null
)
