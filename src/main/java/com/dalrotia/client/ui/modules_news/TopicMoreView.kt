/*
 * Declares the callback TopicMorePresenter invokes on its view when a request fails.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface TopicMoreView : IView {

    fun onError()

}
