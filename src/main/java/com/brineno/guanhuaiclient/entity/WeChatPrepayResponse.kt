package com.brineno.guanhuaiclient.entity

/*
 * 腾讯微信支付返回数据格式
 * */

data class WeChatPrepayResponse(

    val code: Int,
    val message: String,
    val data: WeChatPatEntity
)
