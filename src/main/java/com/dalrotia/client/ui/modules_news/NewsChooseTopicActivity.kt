/*
 * Topic-choice screen binding its presenter to its layout. onResume calls super first, so
 * BaseActivity's resume handling still runs, and the other overrides add nothing.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsChooseTopicBinding

class NewsChooseTopicActivity :
    BaseActivity<NewsChooseTopicPresenter, ActivityOneNewsChooseTopicBinding>() {
    override fun initVariable() {
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {

    }

    override fun loadData() {
    }
}
