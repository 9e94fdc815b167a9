package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView

/*
更多产品中显示数据
 */
interface OneNewsOneShopVipMoreProductView :IView{

    /*
    隐藏加载框
     */
    fun dissMissLoad()

    /*
    获取shop product 列表
     */
    fun getShopProductList(isLoadMore :Boolean,data: java.util.ArrayList<ShopProductEntity>)


    /*
    获取商品的SKU列表
     */
    fun getShopProductSkuList(product: ShopProductEntity,data: java.util.ArrayList<SkuStockListEntity>)
}
