/*
 * Shows an entry chooser. Tapping the merchant row or the pickup-point row builds an ARouter
 * route, passes it through withLogin, and navigates to that module screen.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopMerchantListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin

class OneNewsOneShopMerchantListActivity : BaseActivity<OneNewsOneShopMerchantListPresenter, ActivityOneShopMerchantListBinding>(), OneNewsOneShopMerchantListView {

    override fun initVariable() {

    }



    override fun initView() {
        binding.titleBar.tvTitle.text = "选择入口"

        binding.merchantLayout.clickNoRepeat {
            // The postcard from build is handed to withLogin, and navigation is called on whatever
            // withLogin returns, so that return value decides the final route.
            withLogin(ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMyShopActivity")).navigation()
        }
        binding.pickupPointLayout.clickNoRepeat {
            withLogin(ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMyPickupPointActivity")).navigation()
        }
        binding.riderLayout.clickNoRepeat {

        }
    }

    override fun loadData() {

    }

}
