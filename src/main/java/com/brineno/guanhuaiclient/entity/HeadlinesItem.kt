/*
 * Holds one headline item with its linked content, sort order and audit fields. Every field is
 * nullable. It implements Serializable, so it can be passed through Java serialization.
 */
package com.brineno.guanhuaiclient.entity

import java.io.Serializable

data class HeadlinesItem(
    val articleSummary : String?,

    var contentId: Int?,

    var contentTitle: String?,

    val contentType: String?,

    val createBy: String?,

    val createTime: String?,

    val headlinesId: Int?,

    var headlinesName : String?,

    val headlinesSort: Int?,

    val headlinesType: String?,

    val isRecommend: String?,

    val headlinesInUrl : String?,

    var params: Any?,

    val updateBy: String?,
    var updateTime: String?,

    ) : Serializable
