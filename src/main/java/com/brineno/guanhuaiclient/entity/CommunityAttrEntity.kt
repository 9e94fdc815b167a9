package com.brineno.guanhuaiclient.entity

/**
 * @Description 公版配置信息
 */
data class CommunityAttrEntity(
    val id : String? = null,
    val name : String? = null,
    var attrJson : String? = null, // 配置信息JSON
    val appId : String? = null,
    val createdTime : String? = null
)
