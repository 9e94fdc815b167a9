/*
 * Holds one topic, circle or post record read by Gson, with SerializedName mapping the server's
 * appUserId, zanSum and isZan keys onto the user and like fields. As a MultiItemEntity it lets a
 * multi-type list adapter choose a layout from itemType, and it nests child records of the same
 * type in two lists.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopicEntity(
    var address: String = "",
    var addressId: String = "",
    var addressName: String = "",
    @SerializedName("appUserId")
    var userId: Long = -1,
    var nickName: String = "",
    var headImg: String = "",
    var topicId: String = "",
    var topiceId: String = "",
    var circleId: String = "",
    var circleName: String = "",
    var topicName: String = "",
    var recommendImg: String = "",
    val topicHeadImg: String = "",
    val topicBackImg: String = "",
    val topicDesc: String = "",
    val contentId: String = "",
    var contentImg: String = "",
    var contentVideo: String = "",
    var contentVoice: String = "",
    var contentText: String = "",
    var createTime: String = "",
    var videoSum: Int = 0,
    val imgTextSum: Int = 0,
    var commentSum: Int = 0,
    @SerializedName("zanSum")
    var likeSum: Int = 0,
    var isFollow: Boolean = false,      //是否被关注
    var followId: String? = null,       //被关注id
    @SerializedName("isZan")
    var isLike: Boolean = false,        //是否被点赞了
    val appCircleTopicMainVoList: ArrayList<TopicEntity> = ArrayList(),
    val circleTopicContentMainVoList: ArrayList<TopicEntity> = ArrayList()
) : Serializable, MultiItemEntity {

    /**
     * Computed once on first read, so later edits to contentImg or contentVideo do not change the
     * type.
     */
    override val itemType by lazy {
        getType()
    }

    // 5: video, 0: text only, 1/2/3: one, two, or three-and-more images
    private fun getType(): Int {
        var i = 0
        // "a.jpg,,b.jpg" yields three pieces, the blank one skipped, so i = 2; an empty contentImg
        // counts 0.
        contentImg.split(",").forEach {
            if (it.isNotBlank()) i++
        }
        val havaVideo = contentVideo.isNotBlank()
        // A video wins over any image count.
        return if (havaVideo) 5
        else if (i == 0)
            if (havaVideo) 5
            else 0
        else when (i) {
            1 -> 1
            2 -> 2
            else -> 3
        }
    }
}
