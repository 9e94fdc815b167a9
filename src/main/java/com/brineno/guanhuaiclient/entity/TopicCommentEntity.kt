/*
 * Holds one topic comment with its nested replies, serving as both a first-level comment and a
 * reply. Times, name and avatar all read and write existing fields. Children are returned as a
 * fresh copy of circleCommentList.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

/**
 * Every field has a default, so any field left unset stays empty (parentId stays null);
 * circleCommentList holds replies of this same type.
 */
data class TopicCommentEntity(
    override var commentId: String = "",
    var parentId: String? = null,
    override var commentContent: String = "",
    var commentTime: String = "",
    override var appUserId: String = "",
    var createTime: String = "",
    var createBy: String = "",
    var updateTime: String = "",
    var updateBy: String = "",
    override var contentId: String = "",
    override var nickName: String = "",
    override var headImg: String = "",
    override var likeNum: String = "",
    val circleCommentList: ArrayList<TopicCommentEntity> = arrayListOf()
) : ReplyCommentEntity,FirstCommentEntity {
    /**
     * Backed by commentTime, so it always matches replayTime.
     */
    override var firstTime: String
        get() = commentTime
        set(value) {commentTime = value}
    /**
     * Writing this also changes firstTime, since both share commentTime.
     */
    override var replayTime: String
        get() = commentTime
        set(value) {commentTime = value}

    // 映射用户名
    override var userName: String
        get() = nickName
        set(value) {nickName = value}

    // 映射头像
    override var userHead: String
        get() = headImg
        set(value) {headImg = value}

    // 将二级评论列表转换为 ReplyCommentEntity 列表
    override val uiChilds: ArrayList<ReplyCommentEntity>
        get() = ArrayList(circleCommentList)
}
