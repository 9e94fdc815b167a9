package com.brineno.guanhuaiclient.entity

/** A chat-room message (text, gift or quick talk) of a live broadcast. */
data class ImTextLiveEntity(
    var liveId: String? = null,
    var chatType: Int = 0,
    var giftType: Int = 0,
    var content: String? = null,
    var quickTalk: Int = 0,
    var sendTime: String? = null,
    var approveTime: String? = null
)
