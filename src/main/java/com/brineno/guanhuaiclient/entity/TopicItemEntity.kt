/*
 * Holds one topic item for a multi-type list adapter, where itemType lets the adapter choose a
 * layout. Gson fills userId from either the "userId" or the "appUserId" JSON key. Image links
 * arrive as one comma-joined string and are split only when first needed.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

// 单个话题条目的数据结构
data class TopicItemEntity(
    override var itemType: Int = 0,
    var isDetail: Boolean = false,  // 是否详情
    var type: Int = 0,
    var reportId: Long = 0L,
    var contentId: Long = 0L,
    var topicName: String? = null,
    var circleId: String? = null,
    @SerializedName(value = "userId", alternate = ["appUserId"])
    var userId: Long? = null,
    var userHead: String = "",  // 头像
    var userName: String = "",  // 用户名
    var contentImg: String = "",  // 图片链接，逗号分隔
    var contentVideo: String = "",  // 视频链接
    var title: String? = null,
    var reportContent: String? = null,
    var tags: String? = null,
    var likeNum: Int = 0,  // 点赞数
    var commentNum: Int = 0,  // 评论数
    var isLike: Boolean = false,  // 是否点赞
    var isFollow: Boolean = false,  // 是否关注


    //用作保存原始数据
    var originalData: Any? = null,


    var topicId: String? = null,
    var address: String? = null,
    var addressId: String? = null,
    var addressName: String? = null,
    var createTime: String? = null,
    var themeId: Int = 0,
    var themeName: String? = null


) : MultiItemEntity {
    // 本地缓存图片列表，避免重复分割
    var images: List<String>? = null

    // 按逗号分割图片链接，首次分割后缓存
    fun displayImageList(): List<String> {
        // The first split is kept, so later changes to contentImg show only after images is set
        // back to null. "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"], while an empty contentImg gives a
        // list with one empty string.
        return images ?: contentImg.split(",").also { images = it }
    }
}
