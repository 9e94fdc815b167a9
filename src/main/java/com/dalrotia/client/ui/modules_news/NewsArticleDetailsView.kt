/*
 * View contract for article details, adding nothing to IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsArticleDetailsView : IView
