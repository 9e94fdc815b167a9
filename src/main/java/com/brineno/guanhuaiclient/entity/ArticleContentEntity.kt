package com.brineno.guanhuaiclient.entity

/**
 * 文章内容实体
 */
data class ArticleContentEntity(
        val activityId: Int? = null,
        val contestType: Int? = null,
        val createId: Int? = null,
        val version: Int = 0,
        val contStatus: Int = 0,
        val selected: Int = 0,
        val likeNum: Int = 0,
        val viewNum: Int = 0,
        val commentNum: Int = 0,
        val isDelivery: Int = 0,
        val activityName: String? = null,
        var title: String? = null,
        var author: String? = null,
        var createBy: String? = null,
        var createdTime: String? = null,
        var updateTime: String? = null,
        var excellentWork: String? = null,
        var displayTime: String? = null,
        var contentDetails: String? = null,
        var coverImg: String? = null,
        var coverType: String? = null,
        var phone: String? = null,
        var topImg: String? = null

)
