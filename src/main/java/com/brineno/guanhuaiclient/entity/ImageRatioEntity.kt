package com.brineno.guanhuaiclient.entity

/**
 * Image size together with the top notification margin.
 */
class ImageRatioEntity(
    val width: Int,
    val height: Int,
    val topNotificationMargin: Int = 0
)
