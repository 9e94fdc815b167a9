/*
 * View contract for the refund records screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderRefundView : IView {
}
