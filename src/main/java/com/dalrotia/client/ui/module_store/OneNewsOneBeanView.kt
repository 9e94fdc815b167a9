/*
 * Callbacks through which a presenter delivers store screen data: token and media id, top and
 * middle banners, and class data, overloaded by argument type, so a bare null argument is
 * ambiguous.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.net.IView

interface OneNewsOneBeanView : IView {
    fun getStoreTokenAndMediaId(mStoreToken: String, mediaId: String)
    fun getBannerData(data: BaseWidgetData?)
    fun getMiddleBannerData(data: StoreBannerList?)
    fun getStoreClassData(data: BaseWidgetData?)
    fun getStoreClassData(data: StoreClassList?)
}
