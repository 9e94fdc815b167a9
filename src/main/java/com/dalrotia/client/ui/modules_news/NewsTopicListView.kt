/*
 * Extends IView with onError, which the list presenter calls after any failed request.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsTopicListView : IView {
    fun onError()
}
