/*
 * Click handler that opens the shop module's merchant list screen through ARouter.
 */
package com.dalrotia.client.ui.module_mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ext.withLogin

internal object MineFragmentOpenMerchantList : (View) -> Unit {
    override fun invoke(it: View) {
        // The clicked view is unused; the route goes through withLogin before navigation.
        ARouter.getInstance()
            .build("/MODULE_SHOP/OneNewsOneShopMerchantListActivity")
            .withLogin()
            .navigation()
    }
}
