/*
 * Click handler that opens the product detail screen through ARouter, passing the product's id
 * converted to a string as product_id.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopProductEntity

/*
打开商品详情界面的点击事件监听
 */
class OneNewsOneShopVipProductListActivityProductDetailClickListener(private val item: ShopProductEntity) : (View) ->Unit {

    override fun invoke(view: View) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                .withString("product_id", item.id.toString())
                .navigation()
    }
}
