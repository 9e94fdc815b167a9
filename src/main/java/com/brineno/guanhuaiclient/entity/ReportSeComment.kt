/*
 * Holds one comment on a report and adapts it to ReplyCommentEntity, so the nickname, avatar and
 * reply time the shared comment UI reads and writes are backed by userName, userHead and
 * createTime.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

data class ReportSeComment(
    val appUserId: Int,
    override var commentContent: String,
    val commentId: String,
    val commentStatus: Int,
    val createBy: String,
    var createTime: String,
    val isDel: Int,
    val parentId: String,
    val reportId: Int,
    val updateBy: String,
    val updateTime: String,
    var userHead: String,
    var userName: String
):ReplyCommentEntity {
    override var nickName: String
        get() = userName
        set(value) {
            // Setting nickName overwrites userName, a constructor property, so it also changes
            // this data class's equals and hashCode.
            userName = value
        }

    override var headImg: String
        get() = userHead
        set(value) {
            userHead = value
        }

    // Report comments carry no like count; assigned values are ignored.
    override var likeNum: String
        get() = ""
        set(value) {}

    override var replayTime: String
        get() = createTime
        set(value) {
            createTime = value
        }

}
