/*
 * The picture-set screen's view contract, adding nothing to IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsPictureSetView : IView {
}
