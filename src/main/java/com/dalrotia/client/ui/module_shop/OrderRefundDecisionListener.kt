/*
 * Confirming this popup sends a refund decision for the current item through one of two presenter
 * calls. The activity's pageType chooses which call is used.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRecordDetailBinding
import com.dalrotia.client.ui.popup.page.DefaultListener
import org.greenrobot.eventbus.EventBus

class OrderRefundDecisionListener(
    val activity: OneNewsOneShopOrderRecordDetailActivity,
    val binding: ActivityOneNewsOneShopOrderRecordDetailBinding,
) : DefaultListener {
    override fun clickConfirm(content: String) {
        activity.showPopupLoading()
        // If pageType is "1", the call is refundUserOrder with 3. Any other pageType calls
        // orderRefund with 0.
        if (activity.pageType == "1"){
            activity.mPresenter?.refundUserOrder(activity.item!!.id, 3) {
                if (it.code == 0) {
                    // On code 0, both the disagree and agree views are hidden, so neither button
                    // stays on screen. An OrderRefreshPage event is then posted.
                    binding.disagree.visibility = View.GONE
                    binding.agree.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                    EventBus.getDefault().post(OrderRefreshPage())
                } else {
                    // In this branch the message is toasted in both arms, so it shows on success
                    // and on failure.
                    ToastUtils.showShort(it.message)
                }
            }
        }
        else{
            activity.mPresenter?.orderRefund(activity.item!!.id, 0) {
                if (it.code == 0) {
                    binding.disagree.visibility = View.GONE
                    binding.agree.visibility = View.GONE
                    EventBus.getDefault().post(OrderRefreshPage())
                }
                // Here the toast follows the if, so it runs for every result code.
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun clickCancel() {}
}
