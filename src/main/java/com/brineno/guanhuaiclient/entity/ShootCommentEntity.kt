package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

/**
 * One class serves as both a top-level comment and a reply, so both interfaces map onto the same
 * fields; each pair of aliases reads and writes one value.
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
    override fun getFirstTime(): String = createTime

    /**
     * First time and reply time share createTime, so setting either changes both.
     */
    override fun setFirstTime(value: String) {
        createTime = value
    }

    override fun getCommentId(): String = id

    override fun setCommentId(value: String) {
        id = value
    }

    override fun getCommentContent(): String = content

    override fun setCommentContent(value: String) {
        content = value
    }

    override fun getAppUserId(): String = createBy

    override fun setAppUserId(value: String) {
        createBy = value
    }

    override fun getUserName(): String = createUserName

    override fun setUserName(value: String) {
        createUserName = value
    }

    override fun getUserHead(): String = createUserAvatar

    override fun setUserHead(value: String) {
        createUserAvatar = value
    }

    /**
     * Returns a new list, so adding to or removing from it leaves commentVOS unchanged; the child
     * entities themselves are shared, so edits to them show in this comment.
     */
    override fun getUiChilds(): ArrayList<ReplyCommentEntity> = ArrayList(commentVOS)

    override fun getReplayTime(): String = createTime

    override fun setReplayTime(value: String) {
        createTime = value
    }

    override fun getNickName(): String = createUserName

    override fun setNickName(value: String) {
        createUserName = value
    }

    override fun getHeadImg(): String = createUserAvatar

    override fun setHeadImg(value: String) {
        createUserAvatar = value
    }

    /**
     * Content id and like count are not stored: getters always return an empty string and setters
     * discard the value.
     */
    override fun getContentId(): String = ""

    override fun setContentId(value: String) {

    }

    override fun getLikeNum(): String = ""

    override fun setLikeNum(value: String) {

    }
}
