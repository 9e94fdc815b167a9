/*
 * Plain data holder for a push message, with nullable fields naming the push type, activity or
 * content ids, and link data.
 */
package com.brineno.guanhuaiclient.entity

data class PushEntity(
        var id: Int? = null,// 内容id
        var type: Int? = null,// 推送的类型，1：活动，2：内容
        var activityType: Int? = null,//活动的类型
        var modelType: Int? = null,// 内容类型 1,视频，2：图文，3：学习,4:海报
        var contId: Int? = null,//内容id
        var dataObjId: Int? = null,//活动id
        var appId: String? = null, // 活动单独跳转的字段
        var host: String? = null,
        var extLink: String? = null
)
