package com.brineno.guanhuaiclient.entity

/**
 * ╰┈➤ 类名：TvAndRadioEntity
 *     包名：com.brineno.guanhuaiclient.entity
 *     描述：数据实体类
 */

data class TvAndRadioEntity(
    val channelId: String?,
    val channelName: String?,
    val stareamingAddress: String?,
    val pullingCurrentAddress: String?,
    val backImg: String?,
    var isChecked: Boolean = false,
    val appId: String?,
    val createBy: String?,
    val createTime: String?,
    val endTime: String?,
    val id: String?,
    val title: String?,
    val userId: String?,
    val liveType: String?,
    val liveName: String?,
    val shareUrl: String?,
    val liveDescription: String?,
    val liveStatus: String?,
    val liveReleaseStatus: String?,
    val startTime: String?,
    val liveUrl: String?,
    val livePushUrl: String?,
    val liveRtmpUrl: String?,
    val liveFlvUrl: String?,
    val liveM3u8Url: String?,
    val uuid: String?,
    val coverImgUrl: String?,
    val programStatus: Int?,
)
