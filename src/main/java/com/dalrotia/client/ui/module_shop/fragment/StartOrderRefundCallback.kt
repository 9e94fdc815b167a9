/*
 * Handles an orderRefund start result for one row. The server message is toasted whatever the code
 * is, and only code 0 changes the screen.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.dalrotia.client.databinding.ItemShopRecordBinding

internal class StartOrderRefundCallback(
    private val binding: ItemShopRecordBinding,
    private val fragment: ShopOrderRefundFragment
) : (AddCartStateEntity) -> Unit {
    override fun invoke(data: AddCartStateEntity) {
        ToastUtils.showShort(data.message)
        when (data.code) {
            // Code 0 hides the row's agree and disagree buttons and auto-refreshes the list. Any
            // other code leaves the row as it is.
            0 -> {
                binding.agree.visibility = View.GONE
                binding.disagree.visibility = View.GONE
                fragment.binding.srl.autoRefresh()
            }
        }
    }
}
