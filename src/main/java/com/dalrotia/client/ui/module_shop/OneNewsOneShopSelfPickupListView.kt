/*
 * View contract for the self-pickup list, adding a loading-dismiss callback.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopSelfPickupListView : IView {
    fun dissMissLoad()
}
