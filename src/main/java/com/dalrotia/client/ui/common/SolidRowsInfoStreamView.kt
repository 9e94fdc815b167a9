package com.dalrotia.client.ui.common

import com.dalrotia.client.net.IView

/**
 * Callback the presenter uses when a page request fails.
 */
interface SolidRowsInfoStreamView : IView {
    fun onError()
}
