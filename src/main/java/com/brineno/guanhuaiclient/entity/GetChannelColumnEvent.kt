package com.brineno.guanhuaiclient.entity

// 定义一个事件类
class GetChannelColumnEvent(val channelId: String?)
