/*
 * The contract the order-list presenter reports to: a loaded page of orders with its load-more
 * flag, and hiding the loading indicator.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.net.IView

interface ShopOrderListView : IView{

    fun getOrderDataSuccess(isLoadMore: Boolean, data: List<OrderDetail>)

    fun dissMissLoad()

}
