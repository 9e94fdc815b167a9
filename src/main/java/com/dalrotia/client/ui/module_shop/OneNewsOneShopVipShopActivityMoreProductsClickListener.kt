/*
 * Click handler bound to one category item that opens the more-products screen. It passes the
 * activity's shop id, that item's category id and the activity's current cart entity as a
 * Parcelable.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse

    internal class OneNewsOneShopVipShopActivityMoreProductsClickListener(private val activity: OneNewsOneShopVipShopActivity, private val item: ProductCategoryResponse) : (View) -> Unit {
        override fun invoke(it: View) {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopVipMoreProductActivity")
                .withString("shop_id", activity.shopId ?: "")
                .withInt("category_id", item.productCategoryId)
                .withParcelable("cart_list", activity.mCartListEntity)
                .navigation()
        }
    }
