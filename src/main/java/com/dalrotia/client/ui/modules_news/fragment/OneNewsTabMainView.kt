/*
 * View contract for the main news tab; adds nothing to IView.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.dalrotia.client.net.IView

interface OneNewsTabMainView : IView {
}
