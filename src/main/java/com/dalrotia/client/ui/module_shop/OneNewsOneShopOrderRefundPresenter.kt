/*
 * Presenter for the refund records screen, with no requests of its own.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopOrderRefundPresenter : BasePresenter<OneNewsOneShopOrderRefundView>() {
}
