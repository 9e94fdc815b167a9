/*
 * View contract through which the presenter hides its loading indicator.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopAddAddressView : IView {
    fun dissMissLoad()
}
