/*
 * Callback the chat presenter uses to hand the fetched token to the screen.
 */
package com.dalrotia.client.ui.module_interaction

import com.dalrotia.client.net.IView

@Deprecated("废弃 使用融云kit")
interface InteractionCircleUserChatView : IView {
    fun getRongYunToken(data: String)
}
