/*
 * Adapts one comment record and its nested replies in commentVOS to both the top-level and reply
 * comment interfaces, so one object can serve as either kind.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

/**
 * Equality, hashCode and copy cover only the constructor fields, including the whole reply list,
 * because the overridden properties only forward to those fields.
 */
data class ShootCommentEntity(
    var id: String = "",
    var idParent: String? = null,
    var idTopic: Int = 0,
    var idVideo: Int = 0,
    var content: String = "",
    var isDel: String = "",
    var createBy: String = "",
    var createTime: String = "",
    var updateBy: String = "",
    var updateTime: String = "",
    var createUserName: String = "",
    var createUserAvatar: String = "",
    val commentVOS: ArrayList<ShootCommentEntity> = arrayListOf()
) : FirstCommentEntity, ReplyCommentEntity {
    /**
     * Shares createTime with replayTime, so writing either changes both; userName and nickName,
     * and userHead and headImg, are paired the same way.
     */
    override var firstTime: String
        get() = createTime
        set(value) {
        createTime = value
    }

    override var commentId: String
        get() = id
        set(value) {
        id = value
    }

    override var commentContent: String
        get() = content
        set(value) {
        content = value
    }

    override var appUserId: String
        get() = createBy
        set(value) {
        createBy = value
    }

    override var userName: String
        get() = createUserName
        set(value) {
        createUserName = value
    }

    override var userHead: String
        get() = createUserAvatar
        set(value) {
        createUserAvatar = value
    }

    /**
     * Builds a new list on every read, so adding to or removing from the result leaves commentVOS
     * unchanged.
     */
    override val uiChilds: ArrayList<ReplyCommentEntity> get() = ArrayList(commentVOS)

    override var replayTime: String
        get() = createTime
        set(value) {
        createTime = value
    }

    override var nickName: String
        get() = createUserName
        set(value) {
        createUserName = value
    }

    override var headImg: String
        get() = createUserAvatar
        set(value) {
        createUserAvatar = value
    }

    /**
     * Reads always give an empty string and writes are dropped; likeNum behaves the same way.
     */
    override var contentId: String
        get() = ""
        set(value) {

    }

    override var likeNum: String
        get() = ""
        set(value) {

    }
}
