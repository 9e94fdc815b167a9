/*
 * Click handler for a pickup-order row. It opens the order detail screen through ARouter and
 * passes the whole OrderDetail as the Parcelable extra "OrderDetail".
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderDetail

class OneNewsOneShopPickupOrderActivityOrderDetailClickListener(private val item: OrderDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPickupOrderDetailActivity").withParcelable("OrderDetail",item).navigation()
    }
}
