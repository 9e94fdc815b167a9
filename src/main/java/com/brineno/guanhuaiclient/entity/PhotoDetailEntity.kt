package com.brineno.guanhuaiclient.entity

/**
 * 图集详情的实体
 */
data class PhotoDetailEntity(
    val appId: Int?,
    val approveSwitch: Int?,
    val cmsContKey: String?,
    val commentSwitch: Int?,
    val contId: Int?,
    val contStatus: Int?,
    val contTypeIdsName: String?,
    val copyType: String?,
    val cpId: Int?,
    val cpName: String?,
    val createBy: String?,
    val createId: Int?,
    val createTime: String?,
    val dataObjId: Int?,
    val displayTime: String?,
    val id: Int?,
    // 图片列表
    val imgList: List<Img>?,
    val isDelivery: Boolean?,
    val isDisplayExtLink: Int?,
    val manuscriptType: String?,
    val params: Params?,
    // 图集id
    val photoId: Int?,
    val publishTime: String?,
    val shareUrl: String?,
    val wxShareUrl: String?,
    val showData: String?,
    // 副标题
    val subTitle: String?,
    // 标题
    val title: String?,
    val updateBy: String?,
    val updateId: Int?,
    val updateTime: String?,
    val version: Int?
)
