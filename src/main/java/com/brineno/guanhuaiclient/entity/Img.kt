/*
 * Holds one image; every field is nullable with no default, so each must be passed.
 */
package com.brineno.guanhuaiclient.entity

data class Img(
    val id: Int?,
    val imgDescription: String?,
    val imgUrl: String?,
    val params: Params?,
    val photoId: Int? // 关联图组id
)
