package com.brineno.guanhuaiclient.entity

/** An IM frame: the message type and its JSON body. */
data class ImSendMessageEntity(var msgType: String? = null, var body: String? = null)
