/*
 * Click handler that opens the shared order screen with the position extra set to 1, ignoring
 * which view was clicked.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

internal object OneNewsOneShopUserCenterActivityToPayOrdersClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("position", 1)
                .navigation()
    }
}
