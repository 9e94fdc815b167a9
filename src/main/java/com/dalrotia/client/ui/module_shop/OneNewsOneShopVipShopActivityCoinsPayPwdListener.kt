/*
 * Password-entry listener for paying an order with coins. A successful entry shows the loading
 * popup and asks the presenter to pay the activity's order with that password, then opens the
 * scan-pay result screen. Result code 0 opens it with pay_result 1. A null or any other code sends
 * pay_result 2 along with the server message. The activity finishes in both cases.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.listener.PwdListener

    class OneNewsOneShopVipShopActivityCoinsPayPwdListener internal constructor(private val activity: OneNewsOneShopVipShopActivity) : PwdListener {
        override fun inputPwdSuccess(pwd: String) {
            activity.showPopupLoading()
            activity.mPresenter?.useCoinsPay(activity.orderId, pwd) { result ->
                if (result.code != null && result.code == 0) {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withInt("pay_result", 1)
                        .withString("payFrom", "user")
                        .navigation()
                    activity.finish()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", result.message)
                        .withString("payFrom", "user")
                        .withInt("pay_result", 2).navigation()
                    activity.finish()
                }
            }
        }
    }
