/*
 * Marker view contract with no members beyond those it inherits.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsTopicTimeLineDetailsView : IView {
}
