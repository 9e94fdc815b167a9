/*
 * Holds one vote activity's images, counts, schedule times, text and option codes as read-only
 * properties, each with a default so that partial data still constructs.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only publicityTime, startTime and myVoteId are non-null and fall back to 0; every other property
 * stays nullable and defaults to null.
 */
data class VoteActivityInfoEntity(
    val id: Int? = null,
    val coverImg: String? = null,
    val backgroundImg: String? = null,
    val voteNum: Int? = null,
    val writerNum: Int? = null,
    val viewNum: Int? = null,
    /** 投票活动 开启时间 */
    val startVote: Int? = null,
    /** 报名活动 开启时间 */
    val startEntry: Int? = null,
    /** 结果公示时间 */
    val publicityTime: Int = 0,
    /** 挂件开始时间 */
    val startTime: Int = 0,
    val color: String? = null,
    val activityTitle: String? = null,
    val description: String? = null,
    val status: Int? = null,
    val content: String? = null,
    /** 活动状态，0=全部，2公益，3AI */
    val sectionType: Int? = null,
    /** 是否显示报名按钮，1是投票，2是报名 */
    val buttonName: Int? = null,
    /** 投票单位，0全部，1个人，2企业 */
    val voteUnit: Int? = null,
    /** 上传文件，1图片，2图片和视频 */
    val uploadType: Int? = null,
    val myVoteId: Int = 0
)
