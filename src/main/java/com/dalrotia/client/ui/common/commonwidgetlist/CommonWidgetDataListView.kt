/*
 * Marker view type for the widget list screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.common.commonwidgetlist

import com.dalrotia.client.net.IView

interface CommonWidgetDataListView : IView
