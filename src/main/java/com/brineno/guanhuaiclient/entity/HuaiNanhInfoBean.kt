/*
 * Holds one content item's fields and maps its dataObjId to a list item type, which a multi-item
 * adapter reads through itemType.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HuaiNanhInfoBean(
    val aid: Int,
    val aname: String,
    val appId: Int,
    val approvalOpinion: String,
    val approveBy: String,
    val approveStatus: Int,
    val approveSwitch: Int,
    val approveTime: String,
    val approveUserId: Int,
    val cid: Int,
    val className: String,
    val contId: Int,
    val coverImgUrl: String,
    val createBy: String,
    val createTime: String,
    val dataObjId: Int,
    val description: String,
    val fixed: Int,
    val id: Int,
    val isPublish: Int,
    val isRecommend: String,
    val isTop: String,
    val params: Params,
    val pictureType: String,
    val shareUrl: String,
    val status: Int,
    val title: String,
    val videoUrl: String
) : MultiItemEntity {
    companion object {
        const val PICTURE = 1
        const val VIDEO = 3
    }

    /**
     * The initial 0 is replaced in init; the public setter lets callers change the type later.
     */
    var type = 0
        set

    /**
     * dataObjId 1 or 2 gives PICTURE, 3 gives VIDEO, and any other value, such as 0 or 5, falls
     * back to PICTURE.
     */
    init {
        type = if (dataObjId == 1 || dataObjId == 2) {
            PICTURE
        } else if (dataObjId == 3) {
            VIDEO
        } else {
            PICTURE
        }
    }

    /**
     * Reads type on every call, so a later change to type also changes itemType.
     */
    override val itemType: Int
        get() = type

}
