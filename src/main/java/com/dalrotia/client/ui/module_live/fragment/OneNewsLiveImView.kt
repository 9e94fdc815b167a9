/*
 * Lets chatRecord hand a page of chat history, or its failure, to the screen.
 */
package com.dalrotia.client.ui.module_live.fragment

import com.brineno.guanhuaiclient.entity.ImLiveRoomEntity
import com.dalrotia.client.net.IView

interface OneNewsLiveImView : IView {
    fun getChatRecordSuccess(data: ArrayList<ImLiveRoomEntity>)

    fun getChatRecordError()
}
