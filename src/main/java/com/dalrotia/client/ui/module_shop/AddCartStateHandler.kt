/*
 * Handles the server result of an order action on the order detail screen: when code is 0 it hides
 * the agree and disagree buttons and posts an OrderRefreshPage event, then always toasts the
 * returned message.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRecordDetailBinding
import org.greenrobot.eventbus.EventBus

class AddCartStateHandler(private val binding: ActivityOneNewsOneShopOrderRecordDetailBinding) : (AddCartStateEntity) -> Unit {
    override fun invoke(it: AddCartStateEntity) {
        if (it.code == 0) {
            binding.disagree.visibility = View.GONE
            binding.agree.visibility = View.GONE
            EventBus.getDefault().post(OrderRefreshPage())
        }
        ToastUtils.showShort(it.message)
    }
}
