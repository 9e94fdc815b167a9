/*
 * Decides what tapping an order's main action button does: it either opens another screen through
 * ARouter or shows an XPopup dialog. The first check is outboundStatus. Zero leads to the regular
 * flow, which is keyed on status; any other value leads to the refund flow. Each confirmation
 * dialog gets a listener that holds this fragment and order, so the follow-up acts on the same
 * row. Status values that neither when branch matches do nothing.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import java.math.BigDecimal

/**
 * Holds one row's order and its fragment. requireContext is called at tap time, so the fragment
 * must still be attached when the tap arrives.
 */
internal class ShopOrderListFragmentMainActionClickListener(val item: OrderDetail, val fragment: ShopOrderListFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // Any nonzero outboundStatus, such as 100, takes the refund branch no matter what status
        // holds.
        val isRefundStatus = item.outboundStatus != 0

        if (!isRefundStatus) {

            var payPlatformUrl = ""

            when (item.status) {
                0 -> {
                    // BigDecimal comparison ignores scale, so 0.00 is not above zero and opens the
                    // password popup, while 12.50 opens the pay screen with payAmount "12.50".
                    // payAmount must be non-null here, or the !! throws.
                    if (item.payAmount!! > BigDecimal(0)) {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayActivity")
                                .withString("payAmount", item.payAmount.toString())
                                .withString("orderSn", item.orderSn ?: "")
                                .navigation()
                    } else {
                        // A zero-amount order is confirmed in a popup that closes on an outside
                        // touch or the back key. The coins password listener receives the result.
                        XPopup.Builder(fragment.requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                                .asCustom(UserPwdPopup(fragment.requireContext(), item.shopName
                                        ?: "", payPlatformUrl, item.payMethodAndAmount ?: "", ShopOrderListFragmentCoinsPayPwdListener(fragment, item)))
                                .show()
                    }

                }
                1 -> {
                    // These confirmation dialogs ignore outside touches and the back key, so the
                    // user must press one of the two buttons.
                    XPopup.Builder(fragment.requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asCustom(
                                    OrderHistoryPop(fragment.requireContext(), "请确认商品是否收货？", "我再看看", "确认收货", ShopOrderListFragmentConfirmUnshippedReceiptListener(fragment, item))
                            )
                            .show()


                }
                2 -> {
                    // receiveWay is compared as a string. Only "1" or "5" open the QR code detail
                    // screen; any other value, null included, gets the receipt prompt.
                    if (item.receiveWay == "1" || item.receiveWay == "5") {
                        // Fields passed through toString become the text "null" when absent.
                        // orderSn above falls back to an empty string instead.
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderQrCodeDetailActivity")
                                .withString("shopId", item.shopId.toString())
                                .withString("shopName", item.shopName.toString())
                                .withString("orderId", item.id.toString())
                                .withString("receiveWay", item.receiveWay.toString())
                                .withString("money", item.totalAmount.toString())
                                .navigation()
                    } else {
                        XPopup.Builder(fragment.requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                .asCustom(
                                        OrderHistoryPop(fragment.requireContext(), "是否确认收货？", "我再看看", "确认收货", ShopOrderListFragmentConfirmReceiptListener(fragment, item))
                                )
                                .show()


                    }

                }

                // Statuses 3 through 6 all share the same delete prompt and listener.
                3, 4, 5, 6 -> {
                    XPopup.Builder(fragment.requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asCustom(
                                    OrderHistoryPop(fragment.requireContext(), "是否删除此订单？", "我再看看", "删除订单", ShopOrderListFragmentDeleteOrderListener(fragment, item))
                            )
                            .show()
                }
            }

        } else {

            when (item.outboundStatus) {
                100, 101, 102, 103 -> {
                    //跳转售后
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                }
                // Uses the same QR code detail route and extras as status 2 with receiveWay "1" or
                // "5".
                104 -> {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderQrCodeDetailActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("receiveWay", item.receiveWay.toString())
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                }

                // The listener here is the refunded-order delete listener, not the one the regular
                // flow uses for its delete prompt.
                105, 106 -> {
                    XPopup.Builder(fragment.requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asCustom(
                                    OrderHistoryPop(fragment.requireContext(), "是否删除此订单？", "我再看看", "删除订单", ShopOrderListFragmentDeleteRefundedOrderListener(fragment, item))
                            )
                            .show()
                }
            }
        }

    }
}
