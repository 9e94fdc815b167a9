/*
 * Pickup point screen contract: IView plus dismissing the loading dialog.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopMyPickupPointView : IView {
    /**
     * 关闭加载框
     */
    fun dissMissLoad()
}
