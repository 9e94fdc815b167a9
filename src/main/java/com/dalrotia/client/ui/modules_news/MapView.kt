/*
 * Marker view type for MapPresenter, declaring nothing beyond IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface MapView : IView
