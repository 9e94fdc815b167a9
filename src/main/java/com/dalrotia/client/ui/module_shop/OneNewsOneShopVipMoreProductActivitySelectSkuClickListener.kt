/*
 * Click handler that asks the activity's presenter, if one is set, to load the SKU list for this
 * item.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.brineno.guanhuaiclient.entity.ShopProductEntity

internal class OneNewsOneShopVipMoreProductActivitySelectSkuClickListener(
    private val activity: OneNewsOneShopVipMoreProductActivity,
    private val item: ShopProductEntity
): (View) -> Unit {
    override fun invoke(view: View) {
        activity.mPresenter?.getShopProductSkuList(item)
    }
}
