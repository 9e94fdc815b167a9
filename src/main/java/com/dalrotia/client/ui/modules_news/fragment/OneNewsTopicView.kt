/*
 * View contract for the topic list; adds nothing to IView.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.dalrotia.client.net.IView

interface OneNewsTopicView : IView {
}
