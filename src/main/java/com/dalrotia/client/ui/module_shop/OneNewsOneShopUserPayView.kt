/*
 * View contract whose only added callback hides the loading indicator.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopUserPayView :IView{
    fun dissMissLoad()
}
