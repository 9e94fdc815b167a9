/*
 * Runs when the user confirms the start-refund popup. It shows popup loading, then sends 1 as the
 * decision value through whichever presenter endpoint the page type selects.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.databinding.ItemShopRecordBinding
import com.dalrotia.client.ui.popup.page.DefaultListener

internal class StartRefundListener(
    private val fragment: ShopOrderRefundFragment,
    private val item: UserPaymentRecordEntity,
    private val binding: ItemShopRecordBinding
) :
    DefaultListener {
    override fun clickCancel() {
    }

    override fun clickConfirm(content: String) {
        fragment.showPopupLoading()
        // Page type "1" uses refundUserOrder with StartRefundUserOrderCallback. Any other page
        // type uses orderRefund with StartOrderRefundCallback.
        if (fragment.mPageType == "1") {
            fragment.mPresenter?.refundUserOrder(
                item.id,
                1,
                StartRefundUserOrderCallback(binding, fragment)
            )
        } else {
            fragment.mPresenter?.orderRefund(item.id, 1, StartOrderRefundCallback(binding, fragment))

        }
    }

}
