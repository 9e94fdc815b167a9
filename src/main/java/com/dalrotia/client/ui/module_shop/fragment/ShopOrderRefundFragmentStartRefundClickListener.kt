/*
 * Click handler for a record row's refund button. It opens a popup asking whether to refund this
 * order and passes StartRefundListener, which holds the same fragment, item and row binding, to
 * receive the popup's button clicks.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ItemShopRecordBinding
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop

internal class ShopOrderRefundFragmentStartRefundClickListener(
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
                    "此订单是否退款？",
                    "我再看看",
                    "开始退款",
                    StartRefundListener(fragment, item, binding)
                )
            )
            .show()
    }

}
