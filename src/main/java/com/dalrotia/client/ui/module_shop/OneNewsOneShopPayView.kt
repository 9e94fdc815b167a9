/*
 * Declares the view type for OneNewsOneShopPayPresenter, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopPayView : IView
