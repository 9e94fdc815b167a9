/*
 * Holds one report record with its counts, media URL lists stored as comma-separated strings,
 * follow and like flags, comment fields and nested child records. It implements the list library's
 * MultiItemEntity, so a multi-item adapter reads itemType to pick a row layout based on the media
 * fields.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportEntity(
    var likeSum: Int = 0,
    var commentSum: Int = 0,
    val createTime: String? = "",
    val updateTime: String? = "",
    val params: Any? = "",
    val reportId: String = "",
    var themeId: Int = 0,
    var themeName: String = "",
    val reportUser: String = "",
    val reportAddress: String = "",
    var reportTitle: String = "",
    var reportContent: String = "",
    val reportVideo: String = "",
    var reportPhotoUrls: String = "",
    var reportMergeUrls: String = "",
    var reportVideoImgs: String = "",
    var reportVideoUrls: String = "",
    val reportCategoryId: String = "",
    val reportCategoryName: String = "",
    val reportTime: String = "",
    val verifyStatus: Int = 0,
    var isFollow: Int = 0,
    var isLike: Int = 0,
    var followUserId: String?=null,
    val verifyResult: String?=null,
    var phoneNumber: String?=null,
    val userHead:String="",
    val userName:String="",
    var orderby:Int=0,
    var commentContent:String? = null,
    var parentId:String? = null,
    var reportMobile:String? = null,
    val commentId:String? = null,
    val appUserId:String? = null,
    val isDel:String? = null,
    val createBy:String? = null,
    val updateBy:String? = null,
    val child: ArrayList<ReportEntity> = arrayListOf()
) : MultiItemEntity {
    /**
     * Computed once, on first read; later changes to reportPhotoUrls or reportVideoUrls do not
     * change the type.
     */
    override val itemType: Int by lazy { getType() }

    // Item type from the photo count (1, 2, 3 for three or more); 5 for a video-only report, 0 otherwise
    private fun getType():Int{
        // Blank segments are dropped, so "a.jpg,,b.jpg" counts 2 and an empty string counts 0.
        val len = reportPhotoUrls.split(",").filter { it.isNotBlank() }.size
        // A video in either field counts.
        val containVideo = reportVideo.isNotBlank() || reportVideoUrls.isNotBlank()
        val type:Int = when (len) {
            1 -> 1
            2 -> 2
            // Photos win over video: one photo plus a video gives type 1.
            0->if(containVideo) 5 else 0
            else -> 3
        }
        return type
    }
}
