/*
 * Handles the click on an order's cancel or after-sale button in the shop order list. It branches
 * first on outbound status and then on order status. An unshipped order with status 0 gets a
 * confirmation popup; confirming shows the fragment's loading popup, asks the presenter to cancel,
 * refreshes the list on code 0 and toasts the server message. Unshipped orders with status 1, 2 or
 * 3, and orders with outbound status 104 or 105, open the refund screen through ARouter. Any other
 * combination does nothing.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener

/**
 *  操作点击事件
 *  申请售后、取消订单等操作
 */
class ShopOrderListFragmentCancelOrRefundClickListener(
    private val item: OrderDetail,
    private val fragment: ShopOrderListFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Only outbound status 0 looks at the order status. Every other value goes to the else
        // branch.
        when (item.outboundStatus) {
            0 -> {
                when (item.status) {
                    // Outside touches and the back key cannot close the popup, so it only goes
                    // away through one of its two buttons.
                    0 -> XPopup.Builder(fragment.requireContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            OrderHistoryPop(
                                fragment.requireContext(),
                                "是否取消订单？", "我再看看", "取消订单",
                                // 取消订单弹框回调
                                object : DefaultListener {
                                    override fun clickConfirm(content: String) {
                                        fragment.showPopupLoading()
                                        // The request is skipped when mPresenter is null. The
                                        // callback gets a result whose code and message drive the
                                        // refresh and the toast.
                                        fragment.mPresenter?.cancelUserOrder(item.id) { result ->
                                            // 取消成功后，刷新状态
                                            if (result.code == 0) {
                                                // The list reloads only when code is 0, so the
                                                // cancelled order shows its new status. The toast
                                                // runs whatever the code is.
                                                fragment.binding.srl.autoRefresh()
                                            }
                                            // 提示文本
                                            ToastUtils.showShort(result.message)
                                        }
                                    }

                                    // The "我再看看" button sends no request.
                                    override fun clickCancel() {

                                    }
                                }
                            )
                        )
                        .show()
                    1, 2, 3 -> {
                        // Shop id, shop name, order id and total amount are all passed as String
                        // extras through toString.
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                    }
                }
            }
            else -> {
                // This check repeats the outbound status. Only 104 and 105 lead anywhere, so other
                // nonzero values do nothing.
                when (item.outboundStatus) {
                    104, 105 -> {
                        // Same route and extras as the status 1–3 branch above.
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                    }
                }
            }
        }
    }
}
