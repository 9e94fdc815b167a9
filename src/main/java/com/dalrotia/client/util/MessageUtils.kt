package com.dalrotia.client.util

//是否有未读消息
object MessageUtils {
    /**
     * Process-wide flag held only in memory, so it resets to false on every restart.
     */
    var isHasNoReadMessage = false
    @JvmName("setHasNoReadMessageFn") fun setHasNoReadMessage(b: Boolean) { isHasNoReadMessage = b }
    @JvmName("isHasNoReadMessageFn") fun isHasNoReadMessage() = isHasNoReadMessage
}
