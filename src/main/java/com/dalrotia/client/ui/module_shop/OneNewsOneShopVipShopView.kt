/*
 * View contract extending IView with two callbacks: dissMissLoad, and getShopProductSkuList, which
 * delivers one product together with its SkuStockListEntity list.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopVipShopView: IView {
    fun dissMissLoad()

    fun getShopProductSkuList(product:ShopProductEntity, data: ArrayList<SkuStockListEntity>)
}
