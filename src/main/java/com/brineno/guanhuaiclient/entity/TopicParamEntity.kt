/*
 * Groups optional paging, user, theme, report, ordering and comment values; every field defaults
 * to null except orderby, which defaults to 0.
 */
package com.brineno.guanhuaiclient.entity

data class TopicParamEntity(
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var followUserId: String? = null,
    val themeId: Int? = null,
    var reportId:String? = null,

    //排序方式
    var orderby: Int=0,

    var commentContent:String? = null,
    val commentId: String?=null,
    var parentId: String?=null,

    )
