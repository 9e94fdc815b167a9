package com.brineno.guanhuaiclient.entity

// 定义一个事件类
class GetChannelColumnSuccessEvent(
    val data: ArrayList<ChannelColumnItem>,
    val channelId: String,
)
