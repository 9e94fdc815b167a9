/*
 * Handles a click by routing to the shop pay-code screen through ARouter; the clicked view is
 * ignored.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

internal object OneNewsOneShopHotelDetailActivityQrCodeClickListener: Function1<View, Unit> {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity").navigation()
    }

}
