/*
 * Callbacks the presenter uses to report whether the SMS code was sent.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopPwdSettingView:IView {
    fun getCodeSuccess()
    fun getCodeError()
}
