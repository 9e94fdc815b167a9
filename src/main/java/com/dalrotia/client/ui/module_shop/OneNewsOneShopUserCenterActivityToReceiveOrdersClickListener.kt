/*
 * Click handler that opens the same order screen as its sibling handlers, passing position 3; the
 * clicked view is unused.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

internal object OneNewsOneShopUserCenterActivityToReceiveOrdersClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("position", 3)
                .navigation()
    }
}
