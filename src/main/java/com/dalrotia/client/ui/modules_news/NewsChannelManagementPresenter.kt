/*
 * Presenter for channel management, adding nothing beyond BasePresenter.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BasePresenter

class NewsChannelManagementPresenter : BasePresenter<NewsChannelManagementView>() {
}
