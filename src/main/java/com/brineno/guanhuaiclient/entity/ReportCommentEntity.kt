/*
 * Wraps one reported comment with its child replies so the shared comment UI can read it as a
 * FirstCommentEntity, with the first-level time stored in createTime.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class ReportCommentEntity(
    override var commentId: String = "",
    var parentId: String = "",
    override var commentContent: String = "",
    override var appUserId: String = "",
    var isDel: String = "",
    var reportId: String = "",
    override var userName: String = "",
    override var userHead: String = "",
    var createTime: String = "",
    var createBy: String = "",
    var updateTime: String = "",
    var updateBy: String = "",
    override var contentId: String = "",
    val child: ArrayList<ReportSeComment> = arrayListOf()
) : FirstCommentEntity {
    /**
     * Shares storage with createTime, so setting either one changes both.
     */
    override var firstTime: String
        get() = createTime
        set(value) {
            createTime = value
        }

    // A fresh copy of the replies on every access
    override val uiChilds: ArrayList<ReplyCommentEntity>
        get() = ArrayList(child as Collection<ReplyCommentEntity>)
}
