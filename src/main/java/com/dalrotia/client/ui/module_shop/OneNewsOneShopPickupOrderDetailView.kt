/*
 * View contract for the detail screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopPickupOrderDetailView:IView
