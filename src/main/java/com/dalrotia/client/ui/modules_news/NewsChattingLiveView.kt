/*
 * View contract for the live-chat screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsChattingLiveView : IView
