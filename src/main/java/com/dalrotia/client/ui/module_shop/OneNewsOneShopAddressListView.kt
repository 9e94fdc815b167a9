/*
 * A view contract for the address presenter that adds nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopAddressListView : IView
