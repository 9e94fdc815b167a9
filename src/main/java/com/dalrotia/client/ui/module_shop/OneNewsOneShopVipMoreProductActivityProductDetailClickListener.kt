/*
 * Click handler that opens the product detail screen through ARouter, passing the item's id as a
 * string extra named product_id.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopProductEntity

internal class OneNewsOneShopVipMoreProductActivityProductDetailClickListener(
    private val item: ShopProductEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance()
            .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
            .withString("product_id", item.id.toString())
            .navigation()

    }
}
