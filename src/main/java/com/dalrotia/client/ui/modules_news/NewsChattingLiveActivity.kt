/*
 * Live-chat screen pairing its presenter with ActivityChattingLiveBinding; its overrides of
 * initVariable, initView and loadData add no behaviour.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityChattingLiveBinding

class NewsChattingLiveActivity :
    BaseActivity<NewsChattingLivePresenter, ActivityChattingLiveBinding>() {

    override fun initVariable() {
    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
