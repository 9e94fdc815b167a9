/*
 * Handles a completed password entry for coin payment. It shows the activity's loading popup and
 * asks the presenter to pay the activity's order with the password and user package id. When the
 * result comes back, it opens the scan-pay result screen with a success or failure flag and closes
 * the activity, so either outcome finishes the list screen.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.listener.PwdListener

/*
密码输入框输入成功的回调
 */
class OneNewsOneShopVipProductListActivityCoinsPayPwdListener(private val activity: OneNewsOneShopVipProductListActivity) : PwdListener {

    override fun inputPwdSuccess(pwd: String) {
        activity.showPopupLoading()
        activity.mPresenter?.useCoinsPay(activity.orderId,pwd,
                activity.mSimpleShopUserPackageVo?.userPackageId.toString()){ result ->
            if(result.code == 0) {//支付成功
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withInt("pay_result",1)
                        .withString("payFrom", "user")
                        .navigation()
                activity.finish()
            }else{//支付失败
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg",result.message)
                        .withString("payFrom", "user")
                        .withInt("pay_result",2)
                        .navigation()
                activity.finish()
            }
        }
    }
}
