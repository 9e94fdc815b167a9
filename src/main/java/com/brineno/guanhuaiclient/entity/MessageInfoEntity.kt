/*
 * Holds one message record with its type, state, title, content, sender details, link target and
 * creation time, all optional.
 */
package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments; only state is a
 * var, so it alone can change after creation.
 */
data class MessageInfoEntity(
    /**
     * 消息id
     * */
    val id: Int? = null,
    /**
     * 消息类型
     * */
    val type: Int? = null,
    /**
     * 状态
     * */
    var state: Int? = null,

    /**
     * 标题
     * */
    val title: String? = null,
    /**
     * 消息内容
     * */
    val content: String? = null,
    /**
     * 发送人
     * */
    val creator: String? = null,
    /**
     * 消息关联的id
     * */
    val contentId: String? = null,
    /**
     * 跳转类型
     * */
    val jumpType: Int? = null,
    /**
     * 发送人头像
     * */
    val senderImageUrl: String? = null,
    /**
     * 创建时间
     * */
    val createdTime: String? = null,
    /**
     * 发送人id
     * */
    val senderId: Int? = null

) : Serializable
