package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BasePresenter

/**
 * 栏目
 */
@Deprecated("")
class NewsColumnPresenter : BasePresenter<NewsColumnView>() {
}
