/*
 * Bundles the identifiers, counts, text timestamps and URLs of one video item as an immutable
 * value. Every property is nullable and has no default, so each one must be passed when
 * constructing it, even if only as null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * The generated equals, hashCode and copy use every listed property, including the nested Params.
 */
data class VideoEntity(
    val cmsContKey: String?,
    val commentNum: Int?,
    val commentSwitch: Int?,
    val contId: Int?,
    val contStatus: Int?,
    val copyType: String?,
    val createBy: String?,
    val createId: Int?,
    val createTime: String?,
    val dataObjId: Int?,
    val id: Int?,
    val likeNum: Int?,
    val materialIds: String?,
    val params: Params?,
    val shareUrl: String?,
    val title: String?,
    val updateBy: String?,
    val updateId: Int?,
    val updateTime: String?,
    val version: Int?,
    val videoId: Int?,
    val videoPay: Double?,
    val videoUrl: String?,
    val viewNum: Int?
)
