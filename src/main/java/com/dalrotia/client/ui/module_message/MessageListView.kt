package com.dalrotia.client.ui.module_message

import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.dalrotia.client.net.IView

interface MessageListView : IView {

    fun getMessageListSuccess(data: ArrayList<MessageInfoEntity>, isLoadMore: Boolean)

    fun oneClickReadAllSuccess(data: String)

    fun getSystemMessageByIdSuccess(data: MessageInfoEntity)

    fun delSystemMessageByIdSuccess(infoId: Int, isSuccess: Boolean)

}
