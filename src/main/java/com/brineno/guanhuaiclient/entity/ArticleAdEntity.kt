/*
 * Holds one advertisement record in which every field is nullable. Per the inline comments,
 * position picks the article head or tail, type picks image-text or video, and the jump type with
 * the content fields decides where the ad leads.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Status, counts and dates stay as raw strings, so callers must parse them.
 */
data class ArticleAdEntity(
    val appId: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val cmsBossAdvPlateId: Int?,//主键
    val cmsBossAdvPlateName: String?,//广告名称
    val cmsBossAdvPlateUrl: String?,//广告地址
    val cmsBossAdvPlateStatus: String?,//是否启用（Y启用，N禁用）
    val cmsBossAdvPlateClose: String?, //关闭次数
    val cmsBossAdvPlateOpen: String?,//打开次数
    val cmsBossAdvPlateStartDate: String?,//开始时间
    val cmsBossAdvPlateEndDate: String?,//结束时间
    val cmsBossAdvPlateJumpUrlType: String?,//跳转类型（0内部拼接，1内部全链接，2其他全链接）
    val cmsBossAdvPlateJumpUrl: String?,//拼接跳转地址
    val contentType: String?,//内容类型（1.外链，空2.新闻，21.专题）
    val contentId: Int?,//contentType=1为空,contentType=2为newsId,contentType=21为专题id
    val contentTitle: String?,//内容主题
    val delFlag: String?,//删除标识
    val cmsBossAdvPlatePosition: Int?,//广告位置（1文章头，2文章尾）
    val cmsBossAdvPlateImgSize: Int?,//广告图片尺寸（1小，2大）
    val cmsBossAdvPlateType: Int?,//广告类型（1图文，2视频）
    val cmsBossAdvPlateVideoUrl: String?,//广告视频URL

)
