/*
 * Lets the presenter close the refund screen's loading popup.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderUserRefundView : IView{

    fun dissMissLoad()
}
