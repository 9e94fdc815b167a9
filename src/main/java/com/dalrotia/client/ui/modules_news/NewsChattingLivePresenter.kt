/*
 * Presenter for the live-chat screen, with nothing beyond BasePresenter.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BasePresenter

class NewsChattingLivePresenter : BasePresenter<NewsChattingLiveView>() {
}
