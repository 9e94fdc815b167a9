package com.brineno.guanhuaiclient.entity

/**
 * 我的小店实体类
 */
data class MyShopPageEntity(
        var page:MyShopEntity?=null
)
