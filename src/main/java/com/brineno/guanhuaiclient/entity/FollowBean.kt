/*
 * Holds one record's title, text, media, approval, count and audit fields, plus a mutable focus
 * flag. It has no logic of its own, only the equality, hashing and copy a data class derives from
 * its constructor properties.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every property is non-null and read-only except focus, a nullable var that defaults to "1", so
 * only focus can change after construction.
 */
data class FollowBean(
    val aclass: Int,
    val className: String,
    val aname: String,
    val approvalOpinion: String,
    val approveSwitch: Int,
    val approveTime: String,
    val approveUserId: Int,
    val atype: Int,
    val card: String,
    val commentNum: Int,
    val contacts: String,
    val createBy: String,
    val createId: Int,
    val createTime: String,
    val description: String,
    val id: Int,
    val img: String,
    val isPublishTime: String,
    val isRecommend: String,
    val likeNum: Int,
    val likeNumDisplay: Int,
    val officer: String,
    val params: Params,
    val photo: String,
    val publishTime: String,
    val shareUrl: String,
    val showType: String,
    val status: Int,
    val tel: String,
    val title: String,
    val updateBy: String,
    val updateId: Int,
    val updateTime: String,
    val viewNum: Int,
    val viewNumDisplay: Int,

    var focus: String? = "1",
)
