/*
 * Holds one circle or topic record read from JSON by Gson: the same class carries circle fields,
 * topic content fields and counters, and nests further circles through children.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults. JSON keys zanSum and isZan map to likeSum and isLike,
 * and either follow or isFollow fills isFollow.
 */
data class CircleEntity(
    val appId: String? = "239",
    var id: String = "",
    val name: String = "",
    val children: ArrayList<CircleEntity> = ArrayList(),
    val nickName: String? = "",
    val headImg: String? = "",
    val circleId: String? = "",
    var circleName: String? = "",
    val topicId: String? = "",
    // ----------------下面是话题属性-------------------
    var contentId: String? = "",
    val contentImg: String? = "",
    val contentVideo: String? = "",
    val contentVoice: String? = "",
    val contentText: String? = "",
    var topicSum: Int? = 0, // 帖子数量
    var contentSum: Int? = 0,
    var commentSum: Int? = 0, //评论数量
    @SerializedName("zanSum")
    var likeSum: Int? = 0,   //点赞数量
    @SerializedName(value = "follow", alternate = ["isFollow"])
    var isFollow: Boolean = false, // 用户是否关注圈子
    @SerializedName("isZan")
    var isLike: Boolean = false, // 用户是否点赞话题
    @SerializedName("appCircleTopicMainVoList")
    val topicList: ArrayList<TopicEntity> = ArrayList(),
    var circleHeadImg: String? = "",
    var circleBackImg: String? = "",
    var circleDesc: String? = "",
    var followType: Int = 0,   // 关注类型
    val baseId: String? = null,
    var followId: String? = null,
    var isDel: Int = 0,  // 是否显示
    var unFollowId: String? = null
)
