/*
 * A view contract that receives each product page together with the isLoadMore flag of the request
 * that fetched it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopHotelDetailView: IView {
    fun getShopProductList(isLoadMore: Boolean, list: ArrayList<ShopProductEntity>)
}
