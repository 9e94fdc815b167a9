/*
 * Declares what a view, extending IView, must implement to receive shop product lists, a product's
 * SKU stock list, and dissMissLoad.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopVipProductListView : IView {

    fun getShopProductList(isLoadMore:Boolean,data:ArrayList<ShopProductEntity>)

    fun getShopProductSkuList(product: ShopProductEntity,data:ArrayList<SkuStockListEntity>)

    fun dissMissLoad()
}
