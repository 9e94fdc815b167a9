/*
 * Confirming this popup calls refundUserOrder with 2 for the current item. On code 0 it hides the
 * wancheng view and posts an OrderRefreshPage event.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRecordDetailBinding
import com.dalrotia.client.ui.popup.page.DefaultListener
import org.greenrobot.eventbus.EventBus

class RefundOrderListener(
    val activity: OneNewsOneShopOrderRecordDetailActivity,
    val binding: ActivityOneNewsOneShopOrderRecordDetailBinding
) : DefaultListener {
    override fun clickConfirm(content: String) {
        activity.showPopupLoading()
        // A null item throws at the !! before any request is made. A null mPresenter means no
        // request is sent.
        activity.mPresenter?.refundUserOrder(activity.item!!.id, 2) {
            ToastUtils.showShort(it.message)
            if (it.code == 0) {
                binding.wancheng.visibility = View.GONE
                EventBus.getDefault().post(OrderRefreshPage())
            }
            ToastUtils.showShort(it.message)
        }
    }

    override fun clickCancel() {}
}
