/*
 * Click handler that opens the shop module's user center screen through ARouter.
 */
package com.dalrotia.client.ui.module_mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.withLogin

internal object MineFragmentOpenShopUserCenter : (View) -> Unit {
    override fun invoke(it: View) {
        // Ignores the view; withLogin is applied to the route before navigating.
        ARouter.getInstance()
            .build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity")
            .withLogin()
            .navigation()
    }
}
