/*
 * Data for one pushed message: identifiers, template, title, summary, URLs, type names and push
 * time.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Trailing notice fields have defaults, so constructors may omit them; only status may be null.
 */
data class Message(
    val id: Int,
    val messageId: String,
    val templateCode: String,
    val title: String,
    val summary: String,
    val msgUrl: String,
    val msgType: Int,
    val serviceType: String,
    val serviceTypeName: String,
    val msgTypeName: String,
    val extraInfo: String,
    val pushTime: String,
    val noticeId: String = "",  // 通知ID
    val coverImageUrl: String = "",  // 封面图片URL
    val noticeUrl: String = "",  // 公告URL
    val noticeType: Int = 2,  // 公告类型
    val priority: Int = 10,  // 优先级
    val topSort: Int = 3,  // 置顶排序
    val status: String? = null  // 消息状态
)
