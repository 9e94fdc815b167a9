package com.brineno.guanhuaiclient.entity

/**
 * Describe: 刷新栏目数据
 */
class RefreshChannelDataEvent(val channelId : String?,val channelName : String?=null)
