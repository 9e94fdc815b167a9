/*
 * Holds one channel record as plain nullable fields. Every property defaults to null, so an
 * instance can be built with no arguments or with any subset of named ones.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Flag-like fields are typed unevenly: isFixed is a String, while isFlyCard and isHide are Int.
 */
data class ChannelEntity(
    val channelColumn: String? = null,
    val channelIcon: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val channelSort: Int? = null,
    val channelStatus: String? = null,
    val channelTopic: String? = null,
    val channelTopicName: String? = null,
    val channelType: String? = null,
    val classStatus: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val defaultShow: String? = null,
    val isFixed: String? = null,
    val isFlyCard: Int? = null,
    val isHide: Int? = null,
    val params: Params? = null,
    val plateId: Int? = null,
    val updateBy: String? = null,
    val updateTime: String? = null
)
