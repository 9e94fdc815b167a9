package com.brineno.guanhuaiclient.entity

/**
 * 直播相关设置
 * @property liveName 直播间名称
 * @property liveType 直播间code
 * @property liveSort 按什么排序
 */
data class FunctionTvEntity(
    val liveName: String?= null,
    val liveType: Int?= null,
    val liveSort: Int?= null,
    var isChecked:Boolean = false
)
