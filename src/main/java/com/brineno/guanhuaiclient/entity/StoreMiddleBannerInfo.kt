/*
 * Holds one banner entry's fields as nullable Strings defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreMiddleBannerInfo(
    var id: String? = null,
    var mediaType: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var content: String? = null,
    var enabled: String? = null,
    var endTime: String? = null,
    var videoUrl: String? = null,
    var link: String? = null
)
