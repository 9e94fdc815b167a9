/*
 * Deprecated column screen pairing NewsColumnPresenter with its binding; the BaseActivity hooks it
 * overrides add no behaviour.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewsColumnBinding

/**
 * 栏目
 */
@Deprecated("")
class NewsColumnActivity : BaseActivity<NewsColumnPresenter, ActivityNewsColumnBinding>() {

    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {
    }
}
