/*
 * Handles a refundUserOrder start result for one row, the same way StartOrderRefundCallback
 * handles orderRefund results. The server message is toasted whatever the code is.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.dalrotia.client.databinding.ItemShopRecordBinding

internal class StartRefundUserOrderCallback(
    private val binding: ItemShopRecordBinding,
    private val fragment: ShopOrderRefundFragment
) : (AddCartStateEntity) -> Unit {
    override fun invoke(data: AddCartStateEntity) {
        ToastUtils.showShort(data.message)
        when (data.code) {
            // Code 0 hides both decision buttons on the row and triggers the list's auto refresh.
            // Other codes change nothing on screen.
            0 -> {
                binding.agree.visibility = View.GONE
                binding.disagree.visibility = View.GONE
                fragment.binding.srl.autoRefresh()
            }
        }
    }

}
