/*
 * View callbacks for the pickup order query: dismiss the loader and receive each fetched page.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.net.IView

/**
 * 描述 ：提货扫码 订单查询
 */
interface OneNewsOneShopPickupOrderView : IView {
    fun dissMissLoad()
    fun getPickupOrderList(isLoadMore: Boolean,data: ArrayList<OrderDetail>)
}
