/*
 * View contract for topic choice, declaring no members beyond IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsChooseTopicView : IView
