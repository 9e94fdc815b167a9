/*
 * Click handler for a record row's reject button. It opens a popup asking whether to reject this
 * order's refund and passes RejectRefundListener, which holds the same fragment, item and row
 * binding, to receive the popup's button clicks.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ItemShopRecordBinding
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop

internal class ShopOrderRefundFragmentRejectRefundClickListener(
    private val fragment: ShopOrderRefundFragment,
    private val item: UserPaymentRecordEntity,
    private val binding: ItemShopRecordBinding
) : (View) -> Unit {
    override fun invoke(v: View) {
        XPopup.Builder(fragment.requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                OrderHistoryPop(
                    fragment.requireContext(),
                    "此订单是否拒绝退款？",
                    "我再看看",
                    "拒绝退款",
                    RejectRefundListener(fragment, item, binding)
                )
            )
            .show()
    }

}
