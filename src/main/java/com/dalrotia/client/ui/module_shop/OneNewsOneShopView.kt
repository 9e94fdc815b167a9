/*
 * Callbacks for shop-home data: top and middle banners, store classes, and a store token with
 * media id; getStoreClassData is overloaded, and the argument type picks which.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.net.IView

interface OneNewsOneShopView :IView {
    fun getBannerData(data: BaseWidgetData?)

    fun getMiddleBannerData(data: StoreBannerList?)

    fun getStoreClassData(data: BaseWidgetData?)

    fun getStoreClassData(data: StoreClassList?)

    fun getStoreTokenAndMediaId(mStoreToken: String, mediaId: String)
}
