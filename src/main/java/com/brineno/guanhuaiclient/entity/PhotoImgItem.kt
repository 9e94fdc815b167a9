package com.brineno.guanhuaiclient.entity

/**
 * @Description 相册图片数据
 */
data class PhotoImgItem(
    val id: Int?,
    val imgDescription: String?,
    val imgUrl: String?,
    val params: Any?,
    val photoId: Int?
)
