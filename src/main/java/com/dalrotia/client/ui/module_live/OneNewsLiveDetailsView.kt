/*
 * Declares the view contract for the live details presenter, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_live

import com.dalrotia.client.net.IView

interface OneNewsLiveDetailsView : IView
