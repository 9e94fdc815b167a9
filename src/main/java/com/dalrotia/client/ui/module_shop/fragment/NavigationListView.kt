/*
 * Contract through which the navigation list presenter hands a fetched page of products to its
 * screen.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.net.IView

interface NavigationListView: IView {
    /** 商品列表**/
    fun getShopProductList(data:ArrayList<ShopProductEntity>)
}
