/*
 * Immutable holder for one notice's text, links, type, priority, push time and attachments.
 */
package com.brineno.guanhuaiclient.entity

/**
 * topSort, status and tenantIdList are typed Any?, so they accept any value or null and must be
 * cast before use, while attachmentList is never null.
 */
data class NoticeData(
    val id: Int,
    val noticeId: String,
    val title: String,
    val summary: String,
    val coverImageUrl: String,
    val noticeUrl: String,
    val noticeType: Int,
    val priority: Int,
    val topSort: Any?,
    val status: Any?,
    val pushTime: String,
    val content: String,
    val extraInfo: String,
    val remark: String,
    val tenantIdList: Any?,
    val attachmentList: List<Attachment>
)
