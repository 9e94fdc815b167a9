/*
 * Pays an order with coins once the payment password has been entered. It shows the loading popup
 * and sends the order id and password to the presenter. It then opens the scan-pay result screen
 * and finishes the host activity.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderDetail

/**
 * 支付密码回调
 */
class ShopOrderListFragmentCoinsPayPwdListener(
    private val fragment: ShopOrderListFragment,
    private val item: OrderDetail
) : com.dalrotia.client.ui.module_shop.listener.PwdListener {

    override fun inputPwdSuccess(pwd: String) {
        fragment.showPopupLoading()
        // 支付接口回调
        fragment.mPresenter?.useCoinsPay(item.id, pwd) {
            // Code 0 sends pay_result 1. Any other code sends pay_result 2 together with the
            // server message as pay_error_msg. Both send payFrom "user".
            if (it.code == 0) {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withInt("pay_result", 1)
                    .withString("payFrom", "user")
                    .navigation()
                // The activity is finished in both branches, right after navigation starts.
                fragment.requireActivity().finish()
            } else {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withString("pay_error_msg", it.message)
                    .withString("payFrom", "user")
                    .withInt("pay_result", 2)
                    .navigation()
                fragment.requireActivity().finish()
            }
        }
    }
}
