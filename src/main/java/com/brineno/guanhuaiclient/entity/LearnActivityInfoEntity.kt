package com.brineno.guanhuaiclient.entity

//活动详情接口
data class LearnActivityInfoEntity(
    var activityId:Int?=null,
    var name:String?=null,
    var type:Int?=null,
    var description:String?=null,
    var backgroundImage: String?=null,
    var point:Int=0
)
