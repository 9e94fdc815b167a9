package com.brineno.guanhuaiclient.entity

/**
 * @Description 图片集条目
 */data class PicSetItem(
    val id: Int,
    val imgUrl: String?,
)
