/*
 * Extends the base view contract with one extra call, dissMissLoad, which a presenter can invoke.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopDetailView : IView {
    fun dissMissLoad()
}
