/*
 * Opens the scan-pay result screen for a pickup scan. The object is itself a function from
 * AddCartStateEntity to Unit, so it fits the data callback type of
 * OneNewsOneShopMyShopPresenter.scanCode.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object OneNewsOneShopMyShopActivityOpenPickupScanResult : (AddCartStateEntity) -> Unit {
    override fun invoke(entity: AddCartStateEntity) {
        // Code 0 counts as success and sends pay_result 1. Any other code sends pay_result 2 and
        // passes the server message as pay_error_msg. Both branches set scan_type to "ti_huo".
        if (entity.code == 0) {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                .withString("scan_type","ti_huo")
                .withInt("pay_result",1)
                .navigation()
        }else{
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                .withString("scan_type","ti_huo")
                .withString("pay_error_msg",entity.message)
                .withInt("pay_result",2)
                .navigation()
        }
    }
}
