/*
 * Marker view for the topic details screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface NewsTopicDetailsView : IView
