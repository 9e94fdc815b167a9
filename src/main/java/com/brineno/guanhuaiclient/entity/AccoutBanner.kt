/*
 * Holds one content record's parsed fields and exposes it as a MultiItemEntity, so a multi-type
 * list adapter can choose a picture or video layout from itemType, which is set from dataObjId
 * when the object is built.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only constructor parameters take part in equals, hashCode, toString and copy; type is declared
 * in the body, so it does not, and copy recomputes it from dataObjId.
 */
data class AccoutBanner(
    val aclass: Int?,
    val aname: String,
    val appId: Int,
    val approvalOpinion: String,
    val approveSwitch: Int,
    val approveTime: String,
    val approveUserId: Int,
    val atype: Int,
    val card: String,
    val cid: Int,
    val commentNum: Int,
    val contDesc: String,
    val contId: Int,
    val contTitle: String,
    val contacts: String,
    val coverImgUrl: String,
    val createBy: String,
    val createId: Int,
    val createTime: String,
    val dataObjId: Int,
    val description: String,
    val id: Int,
    val img: String,
    val infoId: Int,
    val isPublishTime: String,
    val isRecommend: String,
    val likeNum: Int,
    val likeNumDisplay: Int,
    val officer: String,
    val params: Any,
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
    val userId: Int,
    val userName: String,
    val userSName: String,
    val viewNum: Int,
    val viewNumDisplay: Int,
    var focus: String? = "1"): MultiItemEntity {
    // Only dataObjId 3 is shown as video; everything else as picture
    var type = when (dataObjId) {
        1, 2 -> 1
        3 -> 3
        else -> 1
    }
    companion object {
        const val PICTURE = 1//图片
        const val VIDEO = 3//视频
    }

    /**
     * Returns the mutable type, so reassigning it after construction changes the chosen layout;
     * its values match PICTURE and VIDEO.
     */
    override val itemType: Int
        get() = type
}
