/*
 * Runs when the user confirms the reject-refund popup. It shows the fragment's popup loading, then
 * sends the rejection through the presenter, choosing the endpoint by the fragment's page type.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.databinding.ItemShopRecordBinding
import com.dalrotia.client.ui.popup.page.DefaultListener

internal class RejectRefundListener(
    private val fragment: ShopOrderRefundFragment,
    private val item: UserPaymentRecordEntity,
    private val binding: ItemShopRecordBinding
) : DefaultListener {
    override fun clickCancel() {
    }

    override fun clickConfirm(content: String) {
        fragment.showPopupLoading()
        // Page type "1" goes to refundUserOrder with status 3. Any other value goes to orderRefund
        // with agree 0, and each path gets its own result callback.
        if (fragment.mPageType == "1") {
            fragment.mPresenter?.refundUserOrder(
                item.id,
                3,
                RejectRefundUserOrderCallback(binding, fragment)
            )
        } else {
            fragment.mPresenter?.orderRefund(
                item.id,
                0,
                RejectOrderRefundCallback(binding, fragment)
            )
        }
    }

}
