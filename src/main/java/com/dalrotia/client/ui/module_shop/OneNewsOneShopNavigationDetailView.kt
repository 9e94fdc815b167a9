/*
 * Contract for the navigation detail screen; it adds nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopNavigationDetailView : IView {

}
