package com.brineno.guanhuaiclient.entity

//豆子收支记录实体类
data class BeanRecordEntity (
    var creationTime:String? = null,
    var income:String? = null,
    var type:String? = null,
    var shopName:String? = null,
    var creationUserName:String? = null,
    var userName:String? = null,
    var topUp:String? = null
)
