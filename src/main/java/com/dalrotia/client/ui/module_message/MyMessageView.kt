package com.dalrotia.client.ui.module_message

import com.dalrotia.client.net.IView

interface MyMessageView : IView {

    fun getAcceptNotReadMessageNumSuccess(type: Int, count: Int)

}
