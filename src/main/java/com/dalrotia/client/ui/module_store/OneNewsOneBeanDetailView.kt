/*
 * Callbacks the presenter uses to hand the detail activity its loaded shop data and optional
 * banner.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanDetailView : IView{

    fun getStoreDataSuccess(data:StoreDetailShopEntity)

    fun getBannerData(data:BaseWidgetData?)
}
