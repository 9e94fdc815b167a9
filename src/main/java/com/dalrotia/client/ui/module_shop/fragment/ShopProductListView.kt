/*
 * Callbacks the shop-list presenter invokes on success: a page of products with the load-more
 * flag, or a product with its SKU stock list.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface ShopProductListView : IView {
    fun getShopProductList(isLoadMore: Boolean,data: ArrayList<ShopProductEntity>)
    fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>)
}
