/*
 * Describes one carousel entry: a type plus an image or video reference.
 */
package com.brineno.guanhuaiclient.entity

data class ShopCarouselEntity(
    var type: String? = null,
    var carousel: String? = null,
    var videoUrl: String? = null
)
