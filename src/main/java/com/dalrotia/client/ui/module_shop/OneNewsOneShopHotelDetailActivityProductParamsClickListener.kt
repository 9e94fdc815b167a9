/*
 * When a product's view is clicked, opens a ProductDetailPopup for that product on the owner
 * activity, built with XPopup so that an outside touch or a back press closes it.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_shop.popup.ProductDetailPopup

internal class OneNewsOneShopHotelDetailActivityProductParamsClickListener(private val owner: OneNewsOneShopHotelDetailActivity, private val item: ShopProductEntity): Function1<View, Unit> {
    override fun invoke(it: View) {
        XPopup.Builder(owner).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
            ProductDetailPopup(owner, item.productParamList ?: arrayListOf())
        ).show()
    }

}
