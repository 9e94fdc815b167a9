/*
 * Shows the installed app's name, version name and logo, and hides the title bar's more icon. Two
 * rows open the privacy policy and the user agreement in the in-app link page through ARouter.
 * Each route passes a title, a URL and needShare as the string "false", not a boolean.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<BasePresenter<*>, ActivityAboutUsBinding>() {

    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.flPrivacyPolicy.setOnClickListener {
            ARouter.getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "隐私政策")
                .withString("linkUrl", "https://portal.example/h5/privacyPolicy/index.html?id=239")
                .withString("needShare", "false")
                .navigation()
        }
        binding.flUserContract.setOnClickListener {
            ARouter.getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "用户协议")
                .withString("linkUrl", "https://portal.example/h5/contShare/?id=239")
                .withString("needShare", "false")
                .navigation()
        }
        binding.tvAppName.text = AppUtils.getAppName(packageName)
        binding.tvVersionName.text = AppUtils.getAppVersionName()
        // PackageManager.getApplicationLogo returns null when the app has no logo, which leaves
        // the image view empty.
        binding.ivAppLogo.setImageDrawable(packageManager.getApplicationLogo(packageName))
    }

    override fun loadData() {

    }
}
