/*
 * Shows the shop settings screen on a white background. Tapping the password row opens the
 * password settings screen through an ARouter route.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopSettingBinding

class OneNewsOneShopSettingActivity :
    BaseActivity<OneNewsOneShopSettingPresenter, ActivityOneNewsOneShopSettingBinding>(),
    OneNewsOneShopSettingView {
    override fun initVariable() {}

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "设置"
        binding.layoutPwd.setOnClickListener {
            // This path must match the route registered for the target activity, or navigation
            // finds no destination.
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPwdSettingActivity").navigation()
        }
    }

    override fun loadData() {}
}
