/*
 * Screen with two newspaper entries that each open OutLinkActivity via ARouter, passing a fixed
 * title and link URL. loadData and initVariable do nothing.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewspaperBinding

class NewspaperActivity : BaseActivity<NewspaperPresent, ActivityNewspaperBinding>() {


    override fun loadData() {
    }

    override fun initVariable() {
    }

    override fun initView() {
        // The title bar's more icon is hidden because this screen offers no extra actions.
        binding.titleBar.ivMore.visibility = View.GONE
        // A new route is built on each tap, and the title and linkUrl extras travel with it to the
        // page at that path.
        binding.newsHnrb.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "淮南日报")
                .withString("linkUrl", "https://daily.example/p/layout/")
                .navigation()
        }
        binding.newsHnzb.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "淮河早报")
                .withString("linkUrl", "https://morning.example/p/layout/")
                .navigation()
        }
    }


}
