/*
 * Click handler that asks the activity's presenter for the product's SKU list, passing the user
 * package id as a string. It does nothing while the presenter is null.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.brineno.guanhuaiclient.entity.ShopProductEntity

/*
显示sku列表的点击事件监听
 */
class OneNewsOneShopVipProductListActivitySelectSkuClickListener(private val activity : OneNewsOneShopVipProductListActivity,
                                                   private val item : ShopProductEntity) : (View) ->Unit  {

    override fun invoke(view: View) {
        activity.mPresenter?.getShopProductSkuList(item,activity.mSimpleShopUserPackageVo?.userPackageId.toString())
    }
}
