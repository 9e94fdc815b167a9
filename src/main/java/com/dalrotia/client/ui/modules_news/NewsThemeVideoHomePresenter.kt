/*
 * Presenter for the theme video home screen that adds no members to BasePresenter.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.base.BasePresenter

class NewsThemeVideoHomePresenter : BasePresenter<NewsThemeVideoHomeView>() {
}
