/*
 * View contract for the entry chooser, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopMerchantListView: IView {

}
