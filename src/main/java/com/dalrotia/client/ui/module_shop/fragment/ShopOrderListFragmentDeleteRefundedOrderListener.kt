/*
 * Confirm callback for deleting a refunded order. It sends the same deleteOrder request as
 * ShopOrderListFragmentDeleteOrderListener and handles the reply the same way: refresh on code 0,
 * always toast the message.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.popup.page.DefaultListener

/**
 * 删除订单弹框回调
 */
class ShopOrderListFragmentDeleteRefundedOrderListener(
    private val fragment: ShopOrderListFragment,
    private val item: OrderDetail
) : DefaultListener {
    override fun clickConfirm(content: String) {
        fragment.showPopupLoading()
        // 删除订单接口回调
        fragment.mPresenter?.deleteOrder(item.id) {
            if (it.code == 0) {
                // Only a zero code triggers the reload; a failure keeps the current list.
                fragment.binding.srl.autoRefresh()
            }
            ToastUtils.showShort(it.message)
        }
    }

    override fun clickCancel() {

    }
}
