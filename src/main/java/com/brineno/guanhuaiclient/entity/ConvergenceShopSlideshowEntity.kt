package com.brineno.guanhuaiclient.entity

/**
 * 聚合店轮播
 */
data class ConvergenceShopSlideshowEntity(
    //ID
    var id: String? = null,
    //聚合点id
    var stopId: String? = null,
    //轮播图url
    var slideshowUrl: String? = null,
    //创建时间
    var creationTime: String? = null,
    //创建人ID
    var creationUserId: String? = null,
    //创建人名称
    var creationUserName: String? = null,
)
