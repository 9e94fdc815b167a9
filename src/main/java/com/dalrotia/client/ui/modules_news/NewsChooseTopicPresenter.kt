/*
 * Presenter for topic choice, adding nothing beyond BasePresenter's shared behaviour.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BasePresenter

class NewsChooseTopicPresenter : BasePresenter<NewsChooseTopicView>() {
}
