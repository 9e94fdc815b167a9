package com.brineno.guanhuaiclient.entity

/**
 * 圈子
 */
data class NewCircleEntity(
    val circleId: String?,
    val circleName: String?,
    val circleHeadImg: String?,
    val follow: Boolean?
)
