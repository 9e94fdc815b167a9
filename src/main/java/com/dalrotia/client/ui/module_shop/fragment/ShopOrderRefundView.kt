/*
 * Screen callbacks the refund presenter uses: delivering a page of payment records and hiding
 * loading.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.net.IView

interface ShopOrderRefundView : IView {

    fun getOrderDataSuccess(
        isLoadMore: Boolean,
        list: ArrayList<UserPaymentRecordEntity>
    )

    fun dissMissLoad()
}
