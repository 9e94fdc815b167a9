/*
 * Listener for a prompt: confirming opens the password setting screen through the router, and the
 * entered content is never read.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.popup.page.DefaultListener

class OneNewsOneShopUserCenterActivitySetPwdPromptListener internal constructor() : DefaultListener {
    override fun clickConfirm(content: String) {
        ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopPwdSettingActivity")
                .navigation()
    }

    /**
     * Cancelling does nothing here.
     */
    override fun clickCancel() {
    }
}
