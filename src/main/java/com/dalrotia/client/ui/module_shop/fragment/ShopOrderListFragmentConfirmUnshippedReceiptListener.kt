/*
 * Confirm callback for receipt of an unshipped order. It sends the same confirmReceiveOrder
 * request and handles the reply the same way as ShopOrderListFragmentConfirmReceiptListener:
 * refresh on code 0, always toast.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.ui.popup.page.DefaultListener

/**
 * 确认收货弹框监听回调
 */
class ShopOrderListFragmentConfirmUnshippedReceiptListener(
    private val fragment: ShopOrderListFragment,
    private val item: OrderDetail
) : DefaultListener {
    override fun clickConfirm(content: String) {
        fragment.showPopupLoading()
        // 确认收货接口回调
        fragment.mPresenter?.confirmReceiveOrder(item.id) {
            // Reloading the list on success shows the order's updated status.
            if (it.code == 0) {
                fragment.binding.srl.autoRefresh()
            }
            ToastUtils.showShort(it.message)
        }
    }

    override fun clickCancel() {

    }
}
