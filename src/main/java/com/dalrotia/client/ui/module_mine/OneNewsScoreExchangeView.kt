/*
 * Callbacks the presenter uses to report an exchange outcome to the screen.
 */
package com.dalrotia.client.ui.module_mine

import com.dalrotia.client.net.IView

interface OneNewsScoreExchangeView : IView {
    fun exchangeSuccess()
    fun exchangeFail(msg: String)
}
