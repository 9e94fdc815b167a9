/*
 * Pairs NewsThemeVideoHomePresenter with the theme home page layout. Its setup and load hooks are
 * empty, and onResume only calls the superclass.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityThemeHomePageBinding

class NewsThemeVideoHomeActivity :
    BaseActivity<NewsThemeVideoHomePresenter, ActivityThemeHomePageBinding>() {
    override fun onResume() {
        super.onResume()
    }

    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
