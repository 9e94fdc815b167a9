/*
 * Adds nothing to IView and serves only to type its presenter.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsTopicSingleColumnDetailsView : IView
