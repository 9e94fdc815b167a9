package com.dalrotia.client.ui.module_live

import com.dalrotia.client.net.IView

/**
 * Declares the view type OneNewsLiveMorePresenter drives; it adds no members beyond IView.
 */
interface OneNewsLiveMoreView: IView
